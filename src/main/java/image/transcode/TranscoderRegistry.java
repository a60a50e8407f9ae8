/*
 * Keeps transcoder entries and answers which result classes a given data class can be converted
 * to.
 */
package image.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final Transcoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> dataClass, Class<R> transcodeClass, Transcoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        public boolean matches(Class<?> dataClass, Class<?> transcodeClass) {
            // Matching works in both directions: the entry accepts the given data class or a
            // subclass of it, and its output must be assignable to the requested type.
            return this.dataClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass, Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // When the data already fits the target, for example ArrayList data with a List target,
        // only the target is returned and no entry is scanned; otherwise the target is added once
        // per matching entry, and an empty list means no route.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry: this.transcoders) {
            if (entry.matches(dataClass, transcodeClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }

}
