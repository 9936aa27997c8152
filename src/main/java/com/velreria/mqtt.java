/*
 * Wraps the Paho asynchronous MQTT client as a B4A library object. Initialize stores the BA and a
 * lowercased event prefix and builds one MqttConnectOptions. Connect then builds a fresh client
 * from those options, and Subscribe, Unsubscribe and Publish all act on that client, so Initialize
 * must come before Connect and Connect before the rest. Paho's callbacks are forwarded as B4A
 * events named prefix plus suffix, each raised only if the sub exists. MqttExceptions are printed
 * and swallowed rather than rethrown.
 */
package com.velreria;

import android.util.Log;

import anywheresoftware.b4a.BA;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

@BA.Author("Jane Doe - jane.doe@mail.example")
@BA.ShortName("MQTT")
@BA.Version(1.07f)

public class mqtt implements MqttCallback {

    /**
     * These values go straight to Paho's subscribe and MqttMessage.setQos. 0, 1 and 2 are the MQTT
     * delivery levels.
     */
    public static final int QoS_AtMostOnce=0;
    public static final int QoS_AtLeastOnce=1;
    public static final int QoS_ExactlyOnce=2;

    /**
     * When non-empty, this text plus a space is put before every published payload and will
     * message, and is appended to Version's result. As initialized it is empty, so payloads go out
     * unchanged.
     */
    private String msgDEMO = "";
	/**
	 * Null until the first Connect, and the subscribe, unsubscribe and publish methods dereference
	 * it without a check.
	 */
	private IMqttAsyncClient client = null;
	/**
	 * After Connect this holds the id actually used: the caller's ClientID, or a Paho-generated
	 * one when ClientID is empty.
	 */
	public  String generatedClientId="";
	/**
	 * When true, methods log their steps to the Android log under tag "B4A". Nothing else changes.
	 */
	public  boolean JavaDebug=false;
	/**
	 * Read only in Initialize, so it must be set before Initialize to have any effect.
	 */
	public  boolean CleanSession=false;
	/**
	 * Read on each Connect, and only values above zero are applied, so 0 keeps Paho's default.
	 */
	public  int KeepAliveInterval=0;
	/**
	 * Built once in Initialize and reused by every Connect, so a will, user name, password or
	 * keep-alive set earlier stays in force for later connects.
	 */
	private MqttConnectOptions options;

	private BA objba;
	private String eventName;

	//Called from B4A mqtt.Initialize("mqtt")
	public void Initialize(BA ba, String EventName) {
		objba = ba;
		// Event subs are looked up in lowercase. For example, an EventName of "MQTT" makes Connect
		// raise "mqtt_onconnect".
		eventName = EventName.toLowerCase(BA.cul);
		if (JavaDebug)	Log.d("B4A", "JAVA [Initialize] eventname = " + EventName);
		options = new MqttConnectOptions();
		options.setCleanSession(CleanSession);
		// Raised synchronously on the calling thread with no arguments.
		if (objba.subExists(eventName + "_oninitialized")) {
			objba.raiseEvent2(null, true, eventName + "_oninitialized", false, null);
		}
	}


	//Called from B4A mqtt.Subscribe("mqtt/#")
	public void Subscribe(final BA aProcBA, String topic) {
		try {
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe] Topic = " +topic);
			// Fixed at QoS 0. Subscribe2 takes the QoS from the caller.
			int qos = QoS_AtMostOnce;
			// The subscribe is asynchronous and the token is not waited on, so the subscription
			// may not yet be active when this returns.
			IMqttToken subToken = client.subscribe(topic,qos);
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe] token = " + subToken.toString());
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe]:MqttException:" + e);
		}
	}

	//Called from B4A mqtt.Subscribe2("mqtt/#",mqtt.QoS_AtMostOnce)
	public void Subscribe2(final BA aProcBA, String topic, int QoS) {
		try {
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe2] Topic = " +topic);
			IMqttToken subToken = client.subscribe(topic,QoS);
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe2] token = " + subToken.toString());
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe2]:MqttException:" + e);
		}
	}

	//Called from B4A Token=mqtt.Subscribe3("mqtt/#")
	public String Subscribe3(final BA aProcBA, String topic) {
		try {
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe] Topic = " +topic);
			int qos = QoS_AtMostOnce;
			IMqttToken asyncToken = client.subscribe(topic,qos);
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe3] token = " + asyncToken.toString());
			// The token's string form goes back to B4A. On MqttException control falls through and
			// the caller gets "".
			return asyncToken.toString();
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe]:MqttException:" + e);
		}
		return "";
	}

	//Called from B4A Token=mqtt.Subscribe4("mqtt/#",mqtt.QoS_AtMostOnce)
	public String Subscribe4(final BA aProcBA, String topic, int QoS) {
		try {
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe2] Topic = " +topic);
			IMqttToken asyncToken = client.subscribe(topic,QoS);
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe4] token = " + asyncToken.toString());
			return asyncToken.toString();
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Subscribe2]:MqttException:" + e);
		}
		return "";
	}


	//Called from B4A mqtt.Unsubscribe("mqtt/#")
	public void Unsubscribe(final BA aProcBA, String topic) {
		try {
			if (JavaDebug)	Log.d("B4A", "JAVA [Unsubscribe] Topic = " +topic);
			// Asynchronous, and the returned token is discarded.
			client.unsubscribe(topic);
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Unsubscribe]:MqttException:" + e);
		}
	}


    //Called from B4A mqtt.Publish("mqtt/topic1","MessageToPublish",mqtt.QoS_AtMostOnce,false)
	public void Publish(final BA aProcBA, String topic, String Msg, int QoS, boolean Retained) {
		try {
			if (!msgDEMO.equals("")) {
				Msg = msgDEMO + " " + Msg;
			}
			if (JavaDebug)	Log.d("B4A", "JAVA [Publish] Message = " + Msg);
			MqttMessage message = new MqttMessage();
			// getBytes encodes with the platform default charset.
			message.setPayload(Msg.getBytes());
			message.setQos(QoS);
			message.setRetained(Retained);
			// Returns without waiting. Completion of the delivery is reported later through
			// deliveryComplete.
			client.publish(topic, message);
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Publish]:MqttException:" + e);
		}
	}

    //Called from B4A Token=mqtt.Publish2("mqtt/topic1","MessageToPublish",mqtt.QoS_AtMostOnce,false)
	public String Publish2(final BA aProcBA, String topic, String Msg, int QoS, boolean Retained) {
		try {
			if (!msgDEMO.equals("")) {
				Msg = msgDEMO + " " + Msg;
			}
			if (JavaDebug)	Log.d("B4A", "JAVA [Publish2] Message = " + Msg);
			MqttMessage message = new MqttMessage();
			message.setPayload(Msg.getBytes());
			message.setQos(QoS);
			message.setRetained(Retained);
			IMqttDeliveryToken token = client.publish(topic, message);
			if (JavaDebug)	Log.d("B4A", "JAVA [Publish2] token = " + token.toString());
			// deliveryComplete also passes a token's toString() value, which gives B4A code a
			// string it can compare with this one.
			return token.toString();
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Publish2]:MqttException:" + e);
		}
		return "";
	}


	//Called from B4A mqtt.setWill("mqtt/topic1","offline",mqtt.QoS_AtMostOnce,false)
	public void setWill(BA ba, String Topic, String Msg, int QoS, boolean Retained) {
		try {
			if (!msgDEMO.equals("")) {
				Msg = msgDEMO + " " + Msg;
			}
			if (JavaDebug)	Log.d("B4A", "JAVA [setWill] Message = " + Msg);
			// The will is only stored in the options, so it applies from the next Connect onward.
			// Any exception is caught here, including the NullPointerException raised when options
			// does not exist because Initialize was never called.
			options.setWill(Topic, Msg.getBytes(), QoS, Retained);
		} catch (Exception e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [setWill]:MqttException:" + e);
		}
	}


	//Called from B4A mqtt.Connect
	public boolean Connect(BA ba, String broker, String ClientID, String Username, String Password) {
		if (JavaDebug)	Log.d("B4A", "JAVA [Connect]");

		if (KeepAliveInterval>0) {options.setKeepAliveInterval(KeepAliveInterval);	}
		// Empty strings skip these setters, so credentials from an earlier Connect remain in the
		// shared options.
		if (!Username.equals("")) {options.setUserName(Username);	}
		if (!Password.equals("")) {options.setPassword(Password.toCharArray());	}

		try {
			if (ClientID.equals("")) {
				generatedClientId = MqttAsyncClient.generateClientId();
			} else {
				generatedClientId = ClientID;
			}

			if (JavaDebug)	Log.d("B4A", "JAVA [Connect] generatedClientId = " +generatedClientId);
			if (JavaDebug)	Log.d("B4A", "JAVA [Connect] broker = " +broker);

			// Each Connect builds a new client. The one from an earlier Connect is closed first, and
			// disconnected if it is connected or still connecting, so it can't keep its socket and
			// threads beside the new one. In-memory persistence means in-flight QoS 1 and 2 state
			// does not survive the process.
			if (client != null) {
				try { client.close(); } catch (MqttException e) { client.disconnectForcibly(0L, 1000L); client.close(); }
			}
			client = new MqttAsyncClient(broker, generatedClientId, new MemoryPersistence());
			// The callback is set before connecting, so a connect that ends after the wait below
			// still delivers messages and connection loss.
			client.setCallback(this);

			// Connects with the options exactly as they stand at this moment.
			IMqttToken token = client.connect(options);
			// If the connect has not finished within 3500 ms, or it fails, this throws and
			// onconnect is not raised.
			token.waitForCompletion(3500L); // maximum wait of 3.5sec
			if (JavaDebug)	Log.d("B4A", "JAVA [Connect]:token:"+token.toString());
			if (JavaDebug)	Log.d("B4A", "JAVA [Connect]:Connected = " +client.isConnected());

			if (objba.subExists(eventName + "_onconnect")) {
				// The event argument is the new client's connection state, which is true once the
				// connect has completed.
				objba.raiseEvent2(null, true, eventName + "_onconnect", false, client.isConnected());
			}
		} catch (MqttException e) {
			e.printStackTrace();
			if (JavaDebug)	Log.d("B4A", "JAVA [Connect]:MqttException:" + e);
		}
		// Reached after a caught failure too, so the return value reflects the new client's actual
		// state rather than whether the try completed.
		return client.isConnected();
	}

	//Called from B4A mqtt.Disconnect
	public boolean Disconnect(BA aObjBA) {
		if (JavaDebug)	Log.d("B4A", "JAVA [Disconnect]");
		try {
			// Waits for the disconnect to complete and closes the client, so the state reported
			// here is false.
			client.disconnect().waitForCompletion();
			client.close();
			if (JavaDebug)	Log.d("B4A", "JAVA [Disconnect]");
			if (objba.subExists(eventName + "_ondisconnect")) {
				objba.raiseEvent2(null, true, eventName + "_ondisconnect", false, client.isConnected());
			}
		} catch (MqttException e) {
			if (JavaDebug)	Log.d("B4A", "JAVA [Disconnect]:MqttException:"+e);
		}
		catch (Exception e) {
			if (JavaDebug)	Log.d("B4A", "JAVA [isConnected]:MqttException:"+e);
		}
		// Delegates to isConnected, which turns any exception into false.
		return isConnected();
	}

	//Called from B4A mqtt.isConnected
	public boolean isConnected() {
		boolean connected;
		try {
			// Before any Connect, client is null. The resulting exception is caught below and
			// reported as false.
			connected = client.isConnected();
			if (JavaDebug)	Log.d("B4A", "JAVA [isConnected]");
		} catch (Exception e) {
			if (JavaDebug)	Log.d("B4A", "JAVA [isConnected]:MqttException:"+e);
			connected = false;
		}
		if (JavaDebug)	Log.d("B4A", "JAVA [return isConnected]" + connected );
		return connected;
	}

	@Override
	public void connectionLost(Throwable throwable) {
		if (JavaDebug)	Log.d("B4A", "JAVA [connectionLost]");
		if (objba.subExists(eventName + "_connectionlost")) {
			// Paho calls this on its own thread, so the event is posted to B4A through
			// raiseEventFromDifferentThread. The Throwable is not forwarded.
			objba.raiseEventFromDifferentThread(this, null, 0, eventName + "_connectionlost", false, null);
		}
	}

	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {
		if (JavaDebug)	Log.d("B4A", "JAVA [messageArrived] topic = " +topic);
		if (JavaDebug)	Log.d("B4A", "JAVA [messageArrived] message = " +message);
		// The payload converted to text is passed with the topic as the event's two arguments.
		String msg = message.toString();
		if (objba.subExists(eventName + "_messagearrived")) {
			objba.raiseEventFromDifferentThread(this, null, 0, eventName + "_messagearrived", false, new Object[] { topic, msg });
		}
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
		if (JavaDebug)	Log.d("B4A", "JAVA [deliveryComplete]" +iMqttDeliveryToken);

		// The event's single argument is the token's string form.
		String token = iMqttDeliveryToken.toString();
		if (objba.subExists(eventName + "_deliverycomplete")) {
			objba.raiseEventFromDifferentThread(this, null, 0, eventName + "_deliverycomplete", false, new Object[] { token });
		}
	}

	// return the version number
	public String Version() {
		if (JavaDebug)	Log.d("B4A", "JAVA [Version]");
		// Adds the same prefix text that Publish puts on payloads.
		if (!msgDEMO.equals(""))
			return "1.0.7" + " " + msgDEMO;
		else
			return "1.0.7";
	}

	// about the library
	public String About() {
		if (JavaDebug)	Log.d("B4A", "JAVA [About]");
		return "MQTT Library - By Jane Doe (jane.doe@mail.example)";
	}

}
