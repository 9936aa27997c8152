/*
 * Starts a mosquitto process on loopback for the MQTT tests, on a port found free and with
 * anonymous clients allowed. The constructor returns only once a TCP connection to it succeeds.
 * slowPort puts a delaying relay in front of it, and stop ends the process.
 */
package com.velreria;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/** Debian's mosquitto on 127.0.0.1 on a free port, for the tests and the example. */
public class Broker {
	private final Process process;
	public final int port;

	public Broker() throws Exception {
		port = freePort();
		File conf = File.createTempFile("mosquitto", ".conf");
		conf.deleteOnExit();
		try (FileWriter w = new FileWriter(conf)) {
			w.write("listener " + port + " 127.0.0.1\nallow_anonymous true\n");
		}
		// The Debian path is used when present, else mosquitto is looked up on the PATH; its
		// output is thrown away.
		process = new ProcessBuilder(new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto", "-c", conf.getPath()).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Polls up to 100 times 50 ms, about five seconds, until the broker accepts a connection.
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				return;
			} catch (IOException e) {
				Thread.sleep(50);
			}
		}
		throw new IllegalStateException("mosquitto did not start on port " + port);
	}

	public String url() {
		return "tcp://127.0.0.1:" + port;
	}

	/** A port that passes everything on to this broker after delayMs, like a slow network. */
	public int slowPort(final long delayMs) throws IOException {
		// Accepts just one client: the relay waits delayMs, opens its own connection to the broker
		// and copies bytes both ways, one thread per direction; any error ends the relay silently.
		final ServerSocket server = new ServerSocket(0);
		Thread relay = new Thread(() -> {
			try (ServerSocket s = server; Socket in = s.accept()) {
				Thread.sleep(delayMs);
				try (Socket out = new Socket("127.0.0.1", port)) {
					new Thread(() -> pipe(out, in)).start();
					pipe(in, out);
				}
			} catch (Exception e) {
			}
		});
		relay.setDaemon(true);
		relay.start();
		return server.getLocalPort();
	}

	static void pipe(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
		} catch (IOException e) {
		}
	}

	public static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	public void stop() {
		process.destroy();
	}
}
