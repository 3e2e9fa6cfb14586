package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;

public final class ToggleSharingContinuation extends SuspendLambdaBase implements BinaryFunction {

    public final FindNumLocationActivity activity;

    public final boolean sharing;

    public final SearchType searchType;

    public final LazyFunction onDone;

  public ToggleSharingContinuation(FindNumLocationActivity findNumLocationActivity, boolean sharing, SearchType searchType, LazyFunction callback, Continuation2 continuation) {
  super(2, continuation);
    activity = findNumLocationActivity;
    this.sharing = sharing;
    this.searchType = searchType;
    onDone = callback;
  }

  @Override
  public Continuation2 create(Object obj, Continuation2 continuation) {
  return new ToggleSharingContinuation(activity, sharing, searchType, onDone, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
  SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
  Kotlin_Intrinsics.throwIfFailure(obj);
  // The activity's flag becomes the opposite of the passed value, while applyToggle still receives
  // the original value.
  boolean toggled = sharing ^ true;
  FindNumLocationActivity findNumLocationActivity = activity;
  findNumLocationActivity.toggled = toggled;
  findNumLocationActivity.applyToggle(sharing, searchType);
  LazyFunction callback = onDone;
  UnitResult unit;
  if (callback != null) {
    callback.invoke();
    unit = UnitResult.INSTANCE;
  } else {
    unit = null;
  }
  // Returns null when no callback was given, and UnitResult after running one.
  return unit;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
  // Each call builds a fresh continuation through create with the same fields, so this instance is
  // never run itself.
  return ((ToggleSharingContinuation) create((ScopeContext) obj, (Continuation2) obj2)).invokeSuspend(UnitResult.INSTANCE);
  }
  }
