package com.brisario.brisario.mvp.model.entity;

/**
 * @Description: 问答详情
 */

public class AnswerDetails {
}
