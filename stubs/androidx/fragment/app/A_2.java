// Stand-in of the fragment library's menu provider: a holds its popup.
package androidx.fragment.app;

public class A_2 {
    public final Popup a = new Popup();

    public static class Popup {
        public boolean showing;

        public boolean o() {
            return showing;
        }
    }
}
