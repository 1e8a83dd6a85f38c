/*
 * Abstract Observable base parameterized by a View type and a second type, adding no members.
 */
package app.ui;

import android.view.View;

import java.util.Observable;

public abstract class ViewObservable<T extends View,E> extends Observable {
}
