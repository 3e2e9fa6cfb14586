/*
 * Describes a protobuf message type: its default instance, its syntax, and whether it uses the
 * message-set wire format.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public abstract interface MessageMetadata {
  public abstract MessageLite getDefaultInstance();

  public abstract ProtoSyntax getSyntax();

  public abstract boolean isMessageSetWireFormat();
}
