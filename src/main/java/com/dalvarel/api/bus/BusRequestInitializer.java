package com.dalvarel.api.bus;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Bus request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
     public static final GoogleClientRequestInitializer KEY_INITIALIZER =
         new BusRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
     public static final GoogleClientRequestInitializer INITIALIZER =
         new BusRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend {@link BusRequestInitializer} like so:
 * </p>
 *
 * <pre>
     public static final GoogleClientRequestInitializer INITIALIZER =
         new BusRequestInitializer() {
           &#64;Override
           protected void initializeBusRequest(BusRequest<?> request) {
             // custom logic
           }
         };
 * </pre>
 */
public class BusRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Sets no key or userIp, so only the subclass hook adds anything.
   */
  public BusRequestInitializer() {
    super();
  }

  /** @param key API key */
  public BusRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key
   * @param userIp user IP
   */
  public BusRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /** Hook for subclasses to customize each Bus request; does nothing by default. */
  protected void initializeBusRequest(BusRequest<?> request) {
  }

  /** Initializes the request according to the settings of this initializer. */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    // Common parameters are applied first, so initializeBusRequest can override them.
    super.initializeJsonRequest(request);
    // Throws ClassCastException if this initializer is attached to a client whose requests are not
    // BusRequest.
    initializeBusRequest((BusRequest<?>) request);
  }
}
