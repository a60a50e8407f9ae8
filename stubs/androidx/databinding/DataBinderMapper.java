// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper, which is served only
// at a version this build can't use. Only the members the app calls.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/** Maps layouts to their bindings; a mapper may pull in the mappers of the modules it uses. */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
