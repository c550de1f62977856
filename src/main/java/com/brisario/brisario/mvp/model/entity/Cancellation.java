/*
 * Raw ArrayList with no element type, so items come back as Object and need casts.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Cancellation extends ArrayList{
}
