/*
 * Stand-in for the colour picker library (a small working replacement, not the real one):
 * the callback of the picker dialog `a`. a(dialog) is Cancel, a(dialog, colour) is OK.
 */
package yuku.ambilwarna;

public interface i {
    void a(a dialog);

    void a(a dialog, int color);
}
