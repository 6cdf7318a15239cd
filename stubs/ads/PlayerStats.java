// Stand-in for part of ExoPlayer (a shared counter).
package ads;

public class PlayerStats {
    public static int counter;
}
