package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class AbstractBannerProvider
extends BaseProvider
implements LifecycleAware {
    public final HashMap pendingTasks = new HashMap();
    public final ArrayList requestQueue = new ArrayList();
    public final ArrayList hiddenViewIds = new ArrayList();
    public WeakReference listenerRef = null;
    public final ArrayMap stateCodes = new ArrayMap();
    public final HashMap viewEntries;
    public final HashMap callbacks;
    public final ArrayMap overlayListeners;
    public final ArrayMap tags;
    public final ArrayMap modes;
    public boolean isProcessing; // Evita processamento reentrante em onViewShown

    public AbstractBannerProvider() {
        super(1);
        new ArrayMap();
        viewEntries = new HashMap();
        callbacks = new HashMap();
        overlayListeners = new ArrayMap();
        new ArrayMap();
        tags = new ArrayMap();
        modes = new ArrayMap();
        isProcessing = false;
    }

    public final boolean containsViewClass(View view, String targetClassName) {
        if (view.getClass().getName().equals(targetClassName)) return true;

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsViewClass(group.getChildAt(i), targetClassName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean containsView(View parent, View target) {
        if (parent == target) return true;

        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (group.indexOfChild(target) >= 0) return true;

            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsView(group.getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    /**
     * Procura recursivamente o DrawerLayout na hierarquia de views
     */
    public final DrawerLayout findDrawerLayout(View view) {
        if (view == null) return null;

        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout drawerLayout = findDrawerLayout(group.getChildAt(i));
                if (drawerLayout != null) {
                    return drawerLayout;
                }
            }
        }

        return null;
    }

    /**
     * Verifica se a view está contida em um drawer aberto e atualiza sua visibilidade
     */
    public final void applyDrawerVisibility(Activity activity, View target, String likeType) {
        // Tenta encontrar o DrawerLayout na hierarquia de views da activity informada
        DrawerLayout drawerLayout = findDrawerLayout(activity.getWindow().getDecorView());

        boolean shouldBeHidden = false;

        if (drawerLayout != null && containsView(drawerLayout, target)) {
            // Verifica se o drawer está aberto
            if (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END)) {
                boolean isInsideOpenDrawer = false;

                // Verifica se a view está dentro do primeiro filho posicionado como drawer
                try {
                    byte[] bs = {};
                    byte[] bs1 = {};
                    int keyIndex = 0;
                    int index = 0;
                    while (index < bs.length) {
                        if (keyIndex >= bs1.length) {
                            keyIndex = 0;
                        }
                        bs[index] ^= bs1[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Method declaredMethod = DrawerLayout.class.getDeclaredMethod(new String(bs, charset), View.class);
                    declaredMethod.setAccessible(true);

                    for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                        View drawerChild = drawerLayout.getChildAt(i);
                        int gravity = (int) declaredMethod.invoke(drawerLayout, drawerChild);

                        if (gravity == Gravity.LEFT || gravity == Gravity.START || gravity == Gravity.RIGHT || gravity == Gravity.END) {
                            isInsideOpenDrawer = containsView(drawerChild, target);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Em caso de erro, assume que não está dentro do drawer
                }

                if (!isInsideOpenDrawer) {
                    shouldBeHidden = true;
                }
            }
        }

        if (shouldBeHidden) {
            if (!hiddenViewIds.contains(likeType)) {
                hiddenViewIds.add(likeType);
            }
            target.setVisibility(View.GONE);
        } else {
            hiddenViewIds.remove(likeType);
            target.setVisibility(View.VISIBLE);
        }
    }

    public final void checkDrawerState() {
        if (ActivityTracker.getCurrentActivity() == null) {
            return;
        }

        // Tenta encontrar o DrawerLayout na hierarquia de views da activity atual
        DrawerLayout drawerLayout = findDrawerLayout(ActivityTracker.getCurrentActivity().getWindow().getDecorView());

        if (drawerLayout != null) {
            // Verifica se o drawer está aberto
            if (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END)) {
                hideMatchingViews();
            }
        }
    }


    public final void hideMatchingViews() {
        if (getConfig().mode == 0) {
            return;
        }
        if (ActivityTracker.getCurrentActivity() == null) {
            return;
        }
        if (ActivityTracker.getViews(ActivityTracker.getCurrentActivity()).isEmpty()) {
            return;
        }
        synchronized (lock) {
            ArrayList views = ActivityTracker.getViews(ActivityTracker.getCurrentActivity());
            if (!views.isEmpty()) {
                for (View v : (ArrayList<View>) views) {
                    if (v.getClass().getSimpleName().contains(BufferHelper.combine(new byte[]{}, new byte[]{}))
                            && containsViewClass(v, BufferHelper.combine(new byte[]{}, new byte[]{}))) {
                        if (v.getVisibility() == View.VISIBLE) {
                            v.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    public final void checkKeyboardShown() {
        if (ActivityTracker.getCurrentActivity() != null) {
            if (ActivityTracker.getCurrentActivity().getWindow() != null) {
                View decorView = ActivityTracker.getCurrentActivity().getWindow().getDecorView();

                // Obtém a área visível da tela
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // A altura total da tela
                int screenHeight = decorView.getHeight();

                // Se a altura visível for drasticamente menor que a altura da tela, o teclado está visível
                int heightDiff = screenHeight - (r.bottom - r.top);
                if (heightDiff > 200) { // 200 pixels de diferença indicam teclado visível
                    hideMatchingViews();
                }
            }
        }
    }

    public final void checkOverlays() {
        HashMap windows = ActivityTracker.getWindowViews(ActivityTracker.getCurrentActivity());
        if (!windows.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) windows.entrySet()) {
                if (((WindowManager.LayoutParams) entry.getKey()).type == 1000) {
                    continue;
                }
                hideMatchingViews();
            }
        }
    }

    public final void runWithCallback(
            AbstractStateHolder request,
            Runnable callback
    ) {
        runWithListener(request, new RunnableTask(this, callback, 1));
    }

    /**
     * Retries the slot's failed load (BannerLoadListener) after the banner refresh interval, or when
     * the network comes back, as long as the slot is still served under tag and its container is
     * there; bounded by ReceiverRegistry.MAX_RETRIES.
     */
    public final void startLoad(Context context, final AdRequestHolder request, final OverlayListener listener, final String tag) {
        ReceiverRegistry.startLoad(context, tag, request, getConfig().refreshIntervalMs, () -> {
            ViewGroup container = request.getContainer();
            if (container != null && getViewEntry(tag) == request) {
                request.reloadPending = true;
                request.refreshPending = true;
                load(container.getContext(), request, listener);
            }
        });
    }

    public abstract void runWithListener(
            AbstractStateHolder request,
            OverlayListenerBase listener
    );

    public final TaskHandle getCachedTask(AdPlacement request, String model) {
        if (request == null) return null;

        if (getTask(request) != null) {
            return getTask(request);
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
                if (request == entry.getKey()) {
                    if (entry.getValue() != null) {
                        putTask(request, (TaskHandle) entry.getValue());
                        return (TaskHandle) entry.getValue();
                    }
                }
            }
        }
        return null;
    }

    public final void processQueue(Runnable finalCallback) {
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= bs1.length) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);
        requestQueue.clear();
        if (getConfig().requests.isEmpty()) {
            finalCallback.run();
            return;
        }
        requestQueue.addAll(getConfig().requests);
        runWithCallback((AbstractStateHolder) requestQueue.remove(0), finalCallback);
    }

    /**
     * Associa um valor de tag ao request.
     */
    public final synchronized void putTag(
            AdPlacement request,
            String tag
    ) {
        tags.put(request, tag);
    }

    /**
     * Retorna a tag associada ao request, se houver.
     *
     * @return Valor associado ou {@code null} se não houver.
     */
    public final synchronized String getTagValue(AdPlacement placho) {
        return (String) tags.get(placho);
    }

    /**
     * Remove a tag associada ao request.
     */
    @Override
    public final void onTagRemoved(AdPlacement tag) {
        synchronized (this) {
            tags.remove(tag);
        }
    }

    /**
     * Remove a tag associada ao request.
     */
    public final synchronized void removeTag(AdPlacement request) {
        tags.remove(request);
    }

    /**
     * Remove a tarefa associada ao request.
     */
    public final synchronized void resetTag(AdPlacement request, String model) {
        removeTask(request);
    }

    /**
     * Adiciona ou associa um callback ao request.
     */
    public final synchronized void putCallback(
            AdPlacement request,
            BannerLoadListener callback
    ) {
        HashMap callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.put(request, callback);
        }
    }

    /**
     * Remove o callback associado ao request.
     */
    public final synchronized void removeCallback(AdPlacement request) {
        callbacks.remove(request);
    }

    /**
     * Agenda uma checagem de visibilidade após o tempo configurado.
     */
    public final void scheduleVisibilityCheck(
            ViewEntry holder,
            String mode,
            VisibilityState state
    ) {
        if (state == null) return;
        if (!AdManager.instance.isReady()) return;
        getConfig().getClass();
        long configTimeout = getConfig().refreshIntervalMs;
        long elapsed = state.getVisibleTime();
        if (elapsed >= configTimeout) {
            byte[] bs = {};
            byte[] bs1 = {};
            int i = 0;
            int i1 = 0;
            while (i < bs.length) {
                if (i1 >= bs1.length) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset);
            // Já expirou, executa a checagem imediatamente
            checkVisibilityNow(holder, mode, state);
        } else {
            // Ainda não expirou, agenda para depois
            cancelPendingTask((AdPlacement) holder.placement);
            AdRequestHolder request = (AdRequestHolder) holder;
            VisibilityStateImpl impl = (VisibilityStateImpl) state;
            DeferredTask task = new DeferredTask(this, request, mode, impl, 1);
            MainThreadExecutor2.getInstance().postToMainThreadDelayed(task, configTimeout - elapsed);
            pendingTasks.put((AdPlacement) holder.placement, task);
        }
    }


    /**
     * Realiza a verificação imediata de visibilidade.
     */
    public final void checkVisibilityNow(
            ViewEntry holder,
            String mode,
            VisibilityState state
    ) {
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= bs1.length) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);
        if (state != null) {
            state.startTime = 0L;
            state.accumulatedTime = 0L;
            state.counting = false;
        }
        holder.reloadPending = true;
        holder.refreshPending = true;
        OverlayListener listener = getOverlayListener(mode);
        View view = holder.getView();
        if (view != null) {
            if (view.getContext() != null) {
                load(
                        view.getContext(),
                        holder,
                        listener
                );
            }
        }
    }

    /**
     * Retorna o código de estado atual associado ao request informado.
     *
     * @return Código de estado ou {@code -1} se não estiver definido.
     */
    public final synchronized int getStateCode(AdPlacement placho, String model) {
        if (stateCodes.get(placho) == null) {
            return -1;
        }
        return (int) stateCodes.get(placho);
    }

    /**
     * Define o código de estado atual associado ao request informado.
     */
    public final synchronized void putStateCode(
            AdPlacement request,
            String model,
            int code
    ) {
        stateCodes.put(request, code);
    }

    /**
     * Remove o código de estado associado ao request.
     */
    public final synchronized void removeStateCode(
            AdPlacement request,
            String model
    ) {
        stateCodes.remove(request);
    }

    /**
     * Guarda uma referência fraca ao listener de overlay.
     */
    public final synchronized void setOverlayListenerRef(OverlayListenerBase listenerBase) {
        listenerRef = new WeakReference(listenerBase);
    }

    public final synchronized void putOverlayListener(
            String mode,
            OverlayListenerBase listenerBase
    ) {
        ArrayMap overlayListeners = this.overlayListeners;
        if (overlayListeners != null) {
            overlayListeners.put(mode, listenerBase);
        }
    }

    /**
     * Remove o listener de overlay associado ao identificador.
     */
    public final synchronized void removeOverlayListener(String mode) {
        overlayListeners.remove(mode);
    }

    /**
     * Retorna o listener de overlay associado ao identificador.
     */
    public final synchronized OverlayListener getOverlayListener(String mode) {
        return (OverlayListener) overlayListeners.get(mode);
    }

    /**
     * Associa um modo ao identificador informado.
     */
    public final synchronized void putMode(String mode, int requestMode) {
        modes.put(mode, requestMode);
    }

    /**
     * Remove o modo associado ao identificador informado.
     */
    public final synchronized void removeMode(String mode) {
        modes.remove(mode);
    }

    /**
     * Obtém o modo associado ao identificador informado, ou {@code 0} se não houver.
     */
    public final synchronized int getMode(String mode) {
        return modes.get(mode) == null ? 0 : (int) modes.get(mode);
    }

    /**
     * Indica se o modo associado ao identificador é 2 ou 3.
     */
    public final synchronized boolean isModeActive(String mode) {
        return getMode(mode) == 2 || getMode(mode) == 3;
    }

    /**
     * Cancela qualquer tarefa pendente associada ao request informado.
     */
    public final synchronized void cancelPendingTask(AdPlacement request) {
        if (pendingTasks.get(request) != null) {
            byte[] bs = {};
            byte[] bs1 = {};
            int length = bs.length;
            int length1 = bs1.length;
            int i = 0;
            int i1 = 0;
            while (i < length) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset);
            MainThreadExecutor2.getInstance().removeMainThreadCallback((Runnable) pendingTasks.get(request));
            pendingTasks.remove(request);
        }
    }

    /**
     * Indica se existe alguma entrada para o request.
     */
    public final synchronized boolean hasViewEntryFor(AdPlacement request) {
        for (Map.Entry entry : (Set<Map.Entry>) viewEntries.entrySet()) {
            if ((AdPlacement) ((ViewEntry) entry.getValue()).placement == request) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adiciona uma entrada de view com o identificador informado.
     */
    public final synchronized void putViewEntry(
            String mode,
            ViewEntry holder
    ) {
        viewEntries.put(mode, holder);
    }

    /**
     * Obtém a entrada associada ao identificador informado.
     */
    public final synchronized ViewEntry getViewEntry(String mode) {
        return (ViewEntry) viewEntries.get(mode);
    }

    /**
     * Garante que a view da entrada tenha uma tag (um UUID gerado se vazia) e a retorna.
     */
    public final String ensureViewTag(ViewEntry entry) {
        if (entry.getView() == null) {
            return "";
        }
        Object tag = entry.getView().getTag();
        if (tag == null || tag.equals("")) {
            entry.getView().setTag(UUID.randomUUID().toString());
        }
        return entry.getView().getTag().toString();
    }

    /**
     * Remove a entrada associada ao identificador informado.
     */
    public final synchronized ViewEntry removeViewEntry(String mode) {
        return (ViewEntry) viewEntries.remove(mode);
    }

    /**
     * Indica se o request da entrada já expirou (mais de 3.000.000 ms desde o registro).
     */
    public final boolean isExpired(ViewEntry viewEntry) {
        if (viewEntry == null) {
            return true;
        }
        AdPlacement placement = (AdPlacement) viewEntry.placement;
        if (placement == null) {
            return true;
        }
        long age = System.currentTimeMillis() - placement.getTimestamp(4);
        if (age < 3000000L) return false;
        return true;
    }

    public final void onViewShown(ViewGroup group, String mode) {
        if (getConfig().mode == 0) {
            return; // Modo 0: não faz nada
        }

        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) return;

        if (group == null) return; // Verifica se a view principal existe

        ViewEntry entry = getViewEntry(mode); // Obtém a entrada de visualização associada ao modo fornecido

        if (entry == null) return; // Verifica se a entrada de visualização existe

        if(entry.getContainer() == null) {
            entry.containerRef = new WeakReference(group); // Associa a view de grupo se ainda não estiver associada
        }

        if(getMode(mode) != 1){
            return;
        }

        if (!hiddenViewIds.contains(mode) && !entry.getContainer().isShown()) return;

        synchronized (lock) {
            if (isProcessing) return; // Verifica se já existe um processo em andamento
            isProcessing = true; // Define como em processo

            switch (getConfig().mode) {
                case 1:
                    // Verifica se há janelas flutuantes na activity atual
                    HashMap windows = ActivityTracker.getWindowViews(ActivityTracker.getCurrentActivity());
                    if (!windows.isEmpty()) {
                        applyOverlayVisibility(windows, entry.getContainer(), mode);
                    } else {
                        applyDrawerVisibility(ActivityTracker.getCurrentActivity(), entry.getContainer(), mode);
                    }
                    windows.clear();
                    break;

                case 2:
                    applyDrawerVisibility(ActivityTracker.getCurrentActivity(), entry.getContainer(), mode);
                    break;

                case 3:
                    // Modo 3: verifica apenas as janelas sobrepostas
                    HashMap forceWindows = ActivityTracker.getWindowViews(ActivityTracker.getCurrentActivity());
                    if (!forceWindows.isEmpty()) {
                        applyOverlayVisibility(forceWindows, entry.getContainer(), mode);
                    }
                    forceWindows.clear();
                    break;
            }

            isProcessing = false; // Reseta o flag de processamento
        }
    }

    public final void applyOverlayVisibility(HashMap windows, View target, String mode) {
        if (!windows.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) windows.entrySet()) {
                if (((WindowManager.LayoutParams) entry.getKey()).type == 1000) {
                    // Lida com overlays especiais (type 1000)
                    View popup = (View) entry.getValue();
                    Rect pos = new Rect();
                    popup.getGlobalVisibleRect(pos);
                    Rect pos2 = new Rect();
                    target.getGlobalVisibleRect(pos2);

                    if (Rect.intersects(pos, pos2)) {
                        break;
                    }
                } else {
                    // Lida com outros tipos de janela
                    if (containsView((View) entry.getValue(), target)) {
                        // View está dentro de uma janela, não ocultar
                        hiddenViewIds.remove(mode);
                        target.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }

        // Nenhuma janela contém a view: oculta
        if (!hiddenViewIds.contains(mode)) {
            hiddenViewIds.add(mode);
        }
        target.setVisibility(View.GONE);
    }

    /**
     * Registra um callback para a tag do grupo, removendo antes um registro anterior.
     */
    public final void attachTagListener(ViewGroup group) {
        if (!AdManager.instance.isReady()) {
            return;
        }
        if (getConfig().mode == 0) {
            return;
        }
        if (group != null && group.getTag() != null) {
            String tag = group.getTag().toString();
            if (tag.isEmpty()) {
                return;
            }
            detachTagListener(group);
            ViewTagCallback callback = new ViewTagCallback(this, tag, group, 1);
            Activity activity = ActivityTracker.getCurrentActivity();
            if (!tag.isEmpty()) {
                ViewTracker handler = ActivityTracker.viewTracker;
                if (handler != null) {
                    try {
                        handler.track(activity, tag, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Remove o registro associado à tag do grupo.
     */
    public final void detachTagListener(ViewGroup group) {
        if (group != null && group.getTag() != null) {
            String tag = group.getTag().toString();
            Activity activity = ActivityTracker.getCurrentActivity();
            if (tag != null && !tag.isEmpty()) {
                ViewTracker handler = ActivityTracker.viewTracker;
                if (handler != null) {
                    try {
                        handler.untrack(activity, tag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
