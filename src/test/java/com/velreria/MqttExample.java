/*
 * Example run as a test with no assertions. It starts a Broker and gives BA this class's _mqtt_
 * methods as subs. It then prints what the mqtt client raises while it connects, subscribes,
 * publishes twice and disconnects.
 */
package com.velreria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example, written as an app module: connects to a local mosquitto, subscribes,
 * publishes two messages, prints what its messagearrived sub receives and disconnects.
 * Run: mvn -q test -Dtest=MqttExample
 */
@RunWith(RobolectricTestRunner.class)
public class MqttExample {
	/**
	 * Counts arrived messages so the wait loop can stop after the two published ones.
	 */
	static int received;

	public static void _mqtt_onconnect(boolean connected) {
		System.out.println("connected: " + connected);
	}

	public static void _mqtt_messagearrived(String topic, String payload) {
		System.out.println("received " + topic + ": " + payload);
		received++;
	}

	@Test
	public void run() throws Exception {
		Broker broker = new Broker();
		BA processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "com.velreria", "com.velreria.MqttExample");
		processBA.loadHtSubs(MqttExample.class);
		mqtt client = new mqtt();
		client.Initialize(processBA, "mqtt");
		client.Connect(processBA, broker.url(), "", "", "");
		client.Subscribe(processBA, "poliv/example");
		// Gives the subscription time to reach the broker before publishing.
		Thread.sleep(200);
		client.Publish(processBA, "poliv/example", "valve 1 on", mqtt.QoS_AtMostOnce, false);
		client.Publish(processBA, "poliv/example", "valve 1 off", mqtt.QoS_AtMostOnce, false);
		// Waits at most 200 × 25 ms, five seconds, idling the main looper, where events are
		// posted.
		for (int i = 0; i < 200 && received < 2; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		client.Disconnect(processBA);
		broker.stop();
	}
}
