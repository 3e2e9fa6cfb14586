package com.dorvivia.developer.ui.view;

/**
 * What the sign-in view model hears: the name was submitted (LoginEvent), the server accepted it
 * (LoginSuccess) or sign-in failed (LoginFailure).
 */
public abstract class SignInEvent {
}
