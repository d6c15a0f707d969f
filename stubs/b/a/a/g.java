// Stand-in for the colour picker library's colour-changed listener (b.a.a.g), which no registry
// serves under this name.
package b.a.a;

public interface g {
    /** Told each colour that is chosen. */
    void a(int color);
}
