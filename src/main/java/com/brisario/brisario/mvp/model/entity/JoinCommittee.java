package com.brisario.brisario.mvp.model.entity;

/**
 * 加入小业主委员会
 */
public class JoinCommittee {
}
