package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Topic {
    private String answerId;
    private String answerUserName;
    private String answerZenNum;
    private int answer_num;
    private int comment_num;
    private String content;
    private int id;
    private String invite_member;
    private int is_collect;
    private int is_zan;
    private int member_id;
    private String pageviews;
    private List<TopicImg> pic;
    private List<TopicTag> tag;
    private String thumb;
    private String title;
    private int topic_id;
    private int type;
    private int zan_num;
    private String analysisContent;

    public String getAnswerId() { return answerId; }
    public String getAnswerUserName() { return answerUserName; }
    public String getAnswerZenNum() { return answerZenNum; }
    public int getAnswer_num() { return answer_num; }
    public int getComment_num() { return comment_num; }
    public String getContent() { return content; }
    public int getId() { return id; }
    public String getInvite_member() { return invite_member; }
    public int getIs_collect() { return is_collect; }
    public int getIs_zan() { return is_zan; }
    public int getMember_id() { return member_id; }
    public String getPageviews() { return pageviews; }
    public List<TopicImg> getPic() { return pic; }
    public List<TopicTag> getTag() { return tag; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
    public int getTopic_id() { return topic_id; }
    public int getType() { return type; }
    public int getZan_num() { return zan_num; }
    public void setAnalysisContent(String analysisContent) { this.analysisContent = analysisContent; }
    public void setAnswerId(String answerId) { this.answerId = answerId; }
    public void setAnswerUserName(String answerUserName) { this.answerUserName = answerUserName; }
    public void setAnswerZenNum(String answerZenNum) { this.answerZenNum = answerZenNum; }
    public void setAnswer_num(int answer_num) { this.answer_num = answer_num; }
    public void setComment_num(int comment_num) { this.comment_num = comment_num; }
    public void setId(int id) { this.id = id; }
    public void setTitle(String title) { this.title = title; }
    public void setType(int type) { this.type = type; }
    public void setZan_num(int zan_num) { this.zan_num = zan_num; }
}
