/*
 * A plain ArrayList subclass that adds nothing and gives lists such as the cart a named type.
 */
package com.jc.lottery.bean.type;

import java.util.ArrayList;

public class Group<T> extends ArrayList<T> {
}
