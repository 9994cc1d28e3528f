/*
 * Immutable chapter record sent between screens as a serializable intent extra: its name and its
 * first and last page.
 */
package model;

import java.io.Serializable;

public class Book implements Serializable {
    public final String chapterName;
    public final int firstPage;
    public final int lastPage;

    public Book(String chapterName, int firstPage, int lastPage) {
        this.chapterName = chapterName;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
    }
}
