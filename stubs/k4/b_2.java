// Stand-in for the range seek bar library's final-value listener: called with the picked range
// when the user lets go of a thumb.
package k4;

public interface b_2 {
    void a(Number minValue, Number maxValue);
}
