/*
 * Holds one refund choice: an int code, its content text and a checked flag. isCheck starts false,
 * refund_choose starts at 0, and setCheck changes the flag.
 */
package com.brisario.brisario.mvp.model.entity;

public class RefundTypeItem {
    public int getRefund_choose() {
        return refund_choose;
    }

    public void setRefund_choose(int refund_choose) {
        this.refund_choose = refund_choose;
    }
   private int refund_choose;
    private String content;
    private boolean isCheck;

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
