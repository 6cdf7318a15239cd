// Stand-in for part of kotlinx.coroutines (a channel segment).
package segments;

public class Segment {
}
