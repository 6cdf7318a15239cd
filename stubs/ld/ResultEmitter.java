// Stand-in for part of an Rx-style library (a single-value emitter).
package ld;

public interface ResultEmitter {
}
