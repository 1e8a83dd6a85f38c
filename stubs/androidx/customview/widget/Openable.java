// Stand-in for androidx.customview:customview 1.1.0's Openable: the served drawerlayout 1.1.1
// implements it, but only customview 1.0.0 (which lacks it) is in the local repository, so javac
// could not complete any class whose supertypes reach DrawerLayout (AppCompatActivity does, through
// ActionBarDrawerToggle).
package androidx.customview.widget;

/** A container that can be opened and closed, as DrawerLayout is. */
public interface Openable {
    boolean isOpen();

    void open();

    void close();
}
