package com.brisario.brisario.mvp.model.entity;

import java.util.HashMap;

/**
 * @Description: 目标人员预约时间
 */

public class AppointmentTime extends HashMap<String, TimeChildList> {}
