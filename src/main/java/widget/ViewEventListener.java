package widget;

/**
 * An empty marker interface that MultiCallback implements.
 */
public interface ViewEventListener {
}
