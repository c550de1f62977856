package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * vip会员条件 和方式
 */
public class Hytjs extends ArrayList<Hytj> {
}
