// Stand-in for the FFmpeg binding (a mobile-ffmpeg style FFmpeg.execute): runs Debian's ffmpeg with
// the same arguments and returns its exit code, 0 on success, 255 when the run is cancelled. Like
// the library, it has no terminal to ask on, so an existing output file is overwritten (-y).
package j3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static int a(String[] arguments) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-hide_banner", "-loglevel", "error", "-y"));
        command.addAll(Arrays.asList(arguments));
        Process process;
        try {
            process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.INHERIT)
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        } catch (IOException e) {
            e.printStackTrace();
            return 1;
        }
        try {
            return process.waitFor();
        } catch (InterruptedException e) {
            // the caller's thread was interrupted: the run is cancelled
            process.destroy();
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
