// Stand-in for part of Tink (Bytes).
package ads;

public class Bytes {
}
