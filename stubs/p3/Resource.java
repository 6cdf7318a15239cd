// Stand-in for part of Glide, obfuscated (engine Resource).
package p3;

public interface Resource<T> {
}
