/*
 * Declares no members, so implementing it requires no methods.
 */
package com.dorvivia.developer.ui.view;

public interface Cue2 {
}
