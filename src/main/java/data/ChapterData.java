package data;

/** The book's chapters: placeholder names and the first page of each in book.pdf. */
public class ChapterData {
    public static final String[] names = {
            "ምዕራፍ 1", "ምዕራፍ 2", "ምዕራፍ 3", "ምዕራፍ 4", "ምዕራፍ 5", "ምዕራፍ 6",
            "ምዕራፍ 7", "ምዕራፍ 8", "ምዕራፍ 9", "ምዕራፍ 10", "ምዕራፍ 11"
    };
    /**
     * Must hold one entry per name, since MainActivity indexes both arrays with the same position.
     */
    public static final int[] pages = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    // the book's last page
    public static final int lastPage = 12;

    // A chapter runs up to the page before the next chapter's first, the last one to the book's end.
    public static int lastPageOf(int index) {
        // Example: index 2 gives 4 - 1 = 3, and index 10 gives lastPage, 12.
        return index + 1 < pages.length ? pages[index + 1] - 1 : lastPage;
    }
}
