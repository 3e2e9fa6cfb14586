/*
 * A single-use coroutine body that sets the activity's toggled flag to the opposite of sharing and
 * calls applyToggle. It then runs the optional callback. invoke builds a fresh copy via create and
 * runs invokeSuspend at once with Unit. The body contains no suspension point.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ToggleSharingContinuation extends SuspendLambdaBase implements Function2 {

    public final FindNumLocationActivity activity;

    public final boolean sharing;

    public final SearchType searchType;

    public final Function0 onDone;

  public ToggleSharingContinuation(FindNumLocationActivity findNumLocationActivity, boolean sharing, SearchType searchType, Function0 callback, Continuation continuation) {
  super(2, continuation);
    activity = findNumLocationActivity;
    this.sharing = sharing;
    this.searchType = searchType;
    onDone = callback;
  }

  @Override
  public Continuation create(Object obj, Continuation continuation) {
  return new ToggleSharingContinuation(activity, sharing, searchType, onDone, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
  CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
  // Rethrows a failed resume result before any activity state changes.
  ResultKt.throwOnFailure(obj);
  // sharing ^ true equals !sharing: sharing true gives toggled false.
  boolean toggled = sharing ^ true;
  FindNumLocationActivity findNumLocationActivity = activity;
  findNumLocationActivity.toggled = toggled;
  // applyToggle receives the original sharing value, not the flipped one.
  findNumLocationActivity.applyToggle(sharing, searchType);
  Function0 callback = onDone;
  Unit unit;
  // Returns Unit when a callback ran and null when none was given.
  if (callback != null) {
    callback.invoke();
    unit = Unit.INSTANCE;
  } else {
    unit = null;
  }
  return unit;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
  return ((ToggleSharingContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }
  }
