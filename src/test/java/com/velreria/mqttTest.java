/*
 * Robolectric tests that drive the mqtt client against a real local Broker and record each event
 * sub's arguments in a static list. setUp clears the lists, registers this class's subs with a
 * fresh BA and starts a broker; tearDown disconnects and stops it. Events raised from other
 * threads are posted to the main looper, so tests run waitFor to let them reach the lists.
 */
package com.velreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library as an app module uses it: its events reach this module's subs. */
@RunWith(RobolectricTestRunner.class)
public class mqttTest {
	/**
	 * Static because BA calls subs as static methods; setUp replaces them before each test.
	 */
	static List<Object> connects, disconnects, messages, deliveries, lost;
	static BA processBA;
	Broker broker;
	mqtt client;

	public static void _mqtt_onconnect(boolean connected) {
		connects.add(connected);
	}

	public static void _mqtt_ondisconnect(boolean connected) {
		disconnects.add(connected);
	}

	public static void _mqtt_messagearrived(String topic, String payload) {
		messages.add(topic + "=" + payload);
	}

	public static void _mqtt_deliverycomplete(String token) {
		deliveries.add(token);
	}

	public static void _mqtt_connectionlost() {
		lost.add(true);
	}

	@Before
	public void setUp() throws Exception {
		connects = new ArrayList<Object>();
		disconnects = new ArrayList<Object>();
		messages = new ArrayList<Object>();
		deliveries = new ArrayList<Object>();
		lost = new ArrayList<Object>();
		processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "com.velreria", "com.velreria.mqttTest");
		processBA.loadHtSubs(mqttTest.class);
		broker = new Broker();
		client = new mqtt();
		// The event name is in capitals while the subs are lower case; BA lowercases names both
		// when it stores subs and when it raises events.
		client.Initialize(processBA, "MQTT");
	}

	@After
	public void tearDown() {
		client.Disconnect(processBA);
		broker.stop();
	}

	/** Runs the main looper until the list holds n entries (events from paho's threads are posted there). */
	static void waitFor(List<Object> list, int n) throws InterruptedException {
		// At most 200 rounds of 25 ms, five seconds; after that the caller's assertion reports
		// whatever arrived.
		for (int i = 0; i < 200 && list.size() < n; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void connectsSubscribesAndReceivesPublishedMessagesInOrder() throws Exception {
		assertTrue(client.Connect(processBA, broker.url(), "", "", ""));
		// onconnect is already in the list when Connect returns, with no looper idling, so it is
		// raised on the calling thread.
		assertEquals(Arrays.asList((Object) true), connects);
		client.Subscribe2(processBA, "poliv/#", mqtt.QoS_AtLeastOnce);
		// Lets the subscription reach the broker so the first publish is not missed.
		Thread.sleep(200);
		client.Publish(processBA, "poliv/1", "first", mqtt.QoS_AtLeastOnce, false);
		client.Publish(processBA, "poliv/2", "second", mqtt.QoS_AtLeastOnce, false);
		waitFor(messages, 2);
		assertEquals(Arrays.asList((Object) "poliv/1=first", "poliv/2=second"), messages);
	}

	@Test
	public void publish2TokenComesBackInDeliveryComplete() throws Exception {
		client.Connect(processBA, broker.url(), "client-a", "", "");
		String token = client.Publish2(processBA, "poliv/t", "x", mqtt.QoS_AtLeastOnce, false);
		waitFor(deliveries, 1);
		// Publish2 returns a non-empty token, and deliverycomplete hands back that same string.
		assertFalse(token.isEmpty());
		assertEquals(Arrays.asList((Object) token), deliveries);
	}

	@Test
	public void disconnectRaisesOnDisconnectAndEndsTheConnection() throws Exception {
		client.Connect(processBA, broker.url(), "", "", "");
		client.Disconnect(processBA);
		// ondisconnect has run by the time Disconnect returns, while isConnected may stay true
		// briefly, so it is polled for up to two seconds.
		assertEquals(1, disconnects.size());
		for (int i = 0; i < 100 && client.isConnected(); i++)
			Thread.sleep(20);
		assertFalse(client.isConnected());
	}

	@Test
	public void connectWhereNothingListensFailsWithoutOnConnect() throws Exception {
		// freePort returns a port nobody is listening on, so Connect returns false and no
		// onconnect follows.
		assertFalse(client.Connect(processBA, "tcp://127.0.0.1:" + Broker.freePort(), "", "", ""));
		assertTrue(connects.isEmpty());
	}

	@Test
	public void connectingAgainEndsTheEarlierClientSoNoConnectionIsLost() throws Exception {
		client.Connect(processBA, broker.url(), "client-b", "", "");
		// Both connects use client-b, and an MQTT broker drops an older connection with the same
		// client id. No connectionlost after half a second shows that the second Connect ended the
		// first client itself.
		assertTrue(client.Connect(processBA, broker.url(), "client-b", "", ""));
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(lost.isEmpty());
		assertTrue(client.isConnected());
	}

	@Test
	public void aConnectSlowerThanItsWaitDeliversMessagesOnceItCompletes() throws Exception {
		// The relay holds the connection for 4000 ms, so Connect returns false, yet the attempt
		// goes on; isConnected is polled for up to five seconds before subscribing.
		assertFalse(client.Connect(processBA, "tcp://127.0.0.1:" + broker.slowPort(4000), "", "", ""));
		for (int i = 0; i < 200 && !client.isConnected(); i++)
			Thread.sleep(25);
		client.Subscribe2(processBA, "poliv/#", mqtt.QoS_AtLeastOnce);
		Thread.sleep(200);
		client.Publish(processBA, "poliv/late", "x", mqtt.QoS_AtLeastOnce, false);
		waitFor(messages, 1);
		assertEquals(Arrays.asList((Object) "poliv/late=x"), messages);
	}
}
