/*
 * An empty marker interface that declares no methods.
 */
package widget;

public interface ToolbarMenuListener {
}
