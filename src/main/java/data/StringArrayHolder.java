/*
 * A mutable holder for one string array, null until assigned.
 */
package data;

public class StringArrayHolder {
    public String[] array;
}
