// Stand-in for the colour picker library's wheel types (b.a.a.e.a_2), which no registry serves
// under this name.
package b.a.a.e;

public enum a_2 {
    FLOWER
}
