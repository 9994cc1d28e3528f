/*
 * An immutable link row: its title, icon resource id and address.
 */
package model;

public class LinkItem {
    public final String title;
    public final int icon;
    public final String url;

    public LinkItem(String title, int icon, String url) {
        this.title = title;
        this.icon = icon;
        this.url = url;
    }
}
