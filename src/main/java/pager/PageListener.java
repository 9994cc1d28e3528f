/*
 * Declares three paging callbacks, given a state or a position and offset.
 */
package pager;

public interface PageListener {
    void i(int state);

    void j(int state);

    void l(int position, float positionOffset);
}
