// Stand-in for the colour picker library's OK-button listener (b.a.a.a.a_2), which no registry
// serves under this name.
package b.a.a.a;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int which, Integer[] allColors);
}
