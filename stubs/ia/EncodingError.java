// Stand-in for part of the Firebase encoders SDK (an encoding failure).
package ia;

public class EncodingError extends Exception {
}
