package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * 发布
 */
public class Issue extends ArrayList {
}
