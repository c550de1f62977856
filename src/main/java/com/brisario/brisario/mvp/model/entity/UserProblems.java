/*
 * Gives a list of UserProblem elements its own named ArrayList type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class UserProblems extends ArrayList<UserProblem> {
}
