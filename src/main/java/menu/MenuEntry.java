/*
 * A menu entry carrying only a mutable integer id, zero until set.
 */
package menu;

public class MenuEntry {
    public int id;
}
