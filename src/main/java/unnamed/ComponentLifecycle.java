/*
 * Holds one ad request's info and answers context lifecycle callbacks and format collection for
 * it; the initialize, pause and stop callbacks take no action, and the context and signals store
 * given to the constructor are not kept.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ComponentLifecycle implements ContextListener, FormatListener {
    public final AdRequestInfo request;

    public ComponentLifecycle(Context context, AdRequestInfo request, SignalsStore signalsStore) {
        this.request = request;
    }

    @Override
    public final void onInitialize(Context context) {
    }

    @Override
    public final void onPause(Context context) {
    }

    @Override
    public final void onStop(Context context) {
    }

    @Override
    public final void collectAdFormats() {
        // Proceeds only when format settings exist and are enabled; an empty format string is not
        // added to the list.
        if (request.formatSettings != null && request.formatSettings.enabled) {
            ArrayList arrayList = new ArrayList();
            if (!request.formatSettings.format.isEmpty()) {
                arrayList.add(request.formatSettings.format);
            }
        }
    }

}
