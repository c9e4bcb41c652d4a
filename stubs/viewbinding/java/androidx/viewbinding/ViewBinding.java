// Stand-in for androidx.viewbinding (ViewBinding): the interface every generated view binding
// implements, giving the root view of the layout it was made from.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /**
     * The root view of the bound layout.
     */
    @NonNull
    View getRoot();
}
