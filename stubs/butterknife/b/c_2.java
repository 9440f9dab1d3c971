// Stand-in for ButterKnife's obfuscated copy of Utils.findRequiredViewAsType, which no registry
// serves: it hands on to the real ButterKnife.
package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
