// Part of the stand-in backend (see StandInServer): the front socket on the server's port. A WebSocket
// upgrade is answered here in the Pusher Channels protocol (public channels); any other connection is
// piped to the HTTP server behind it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on a loopback port and reads each connection's request head up to the first blank line.
 * A WebSocket upgrade becomes a Conn that answers Pusher's ping, subscribe and unsubscribe
 * messages. Any other connection is sent, head first, to the backend port and piped both ways.
 * trigger queues on one thread a frame for every Conn subscribed to the channel.
 */
class Push {
    final ServerSocket front;
    final int backend;
    final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    final ExecutorService out = Executors.newSingleThreadExecutor(r -> daemon(r, "push-out"));
    int sockets;

    Push(int port, int backend) throws IOException {
        this.backend = backend;
        front = new ServerSocket();
        front.bind(new InetSocketAddress("127.0.0.1", port));
        daemon(this::accept, "push-accept").start();
    }

    static Thread daemon(Runnable r, String name) { Thread t = new Thread(r, name); t.setDaemon(true); return t; }

    int port() { return front.getLocalPort(); }

    void stop() { try { front.close(); } catch (IOException ignored) { } out.shutdownNow(); }

    /** Sends an event to every socket subscribed to the channel (data is sent as a JSON string, as Pusher does). */
    void trigger(String channel, String event, JsonElement data) {
        String frame = StandInServer.o("event", event, "channel", channel, "data", data.toString()).toString();
        out.execute(() -> { for (Conn c : conns) if (c.channels.contains(channel)) c.send(frame); });
    }

    void accept() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                daemon(() -> serve(s), "push-conn").start();
            } catch (IOException e) { return; }
        }
    }

    void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, n = 0;
            while (n < 4 && (b = in.read()) >= 0) { head.write(b); n = (b == '\r' || b == '\n') ? n + 1 : 0; }
            String h = head.toString(StandardCharsets.ISO_8859_1);
            if (h.toLowerCase(Locale.ROOT).matches("(?s).*\r\nupgrade:\\s*websocket.*")) { new Conn(s, h).run(); return; }
            Socket to = new Socket("127.0.0.1", backend);
            to.getOutputStream().write(head.toByteArray());
            daemon(() -> pipe(to, s), "push-pipe").start();
            pipe(s, to);
        } catch (IOException e) {
            try { s.close(); } catch (IOException ignored) { }
        }
    }

    static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
            if (from.isOutputShutdown()) { from.close(); to.close(); }
        } catch (IOException e) {
            try { to.close(); from.close(); } catch (IOException ignored) { }
        }
    }

    class Conn {
        final Socket s;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        final OutputStream os;

        Conn(Socket s, String head) throws IOException {
            this.s = s;
            os = s.getOutputStream();
            String key = head.replaceAll("(?is).*\r\nsec-websocket-key:\\s*([^\r\n]+).*", "$1").trim();
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            } catch (Exception e) { throw new IOException(e); }
            os.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            int id;
            synchronized (Push.this) { id = ++sockets; }
            conns.add(this);
            send(StandInServer.o("event", "pusher:connection_established", "data",
                    StandInServer.o("socket_id", id + "." + (1000 + id), "activity_timeout", 120).toString()).toString());
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (true) {
                    int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                    long len = b1 & 0x7f;
                    if (len == 126) len = in.readUnsignedShort(); else if (len == 127) len = in.readLong();
                    byte[] mask = new byte[4];
                    if ((b1 & 0x80) != 0) in.readFully(mask);
                    byte[] p = new byte[(int) len];
                    in.readFully(p);
                    for (int i = 0; i < p.length; i++) p[i] ^= mask[i % 4];
                    int op = b0 & 0x0f;
                    if (op == 8) { frame(8, p); break; }
                    if (op == 9) frame(10, p);
                    if (op == 1) message(JsonParser.parseString(new String(p, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            } catch (Exception ignored) {
            } finally {
                conns.remove(this);
                try { s.close(); } catch (IOException ignored) { }
            }
        }

        void message(JsonObject m) {
            String event = StandInServer.str(m, "event");
            JsonElement d = m.get("data");
            JsonObject data = d != null && d.isJsonObject() ? d.getAsJsonObject()
                    : d != null && d.isJsonPrimitive() ? JsonParser.parseString(d.getAsString()).getAsJsonObject() : new JsonObject();
            String channel = StandInServer.str(data, "channel");
            if (event.equals("pusher:ping")) send(StandInServer.o("event", "pusher:pong", "data", "{}").toString());
            else if (event.equals("pusher:unsubscribe")) channels.remove(channel);
            else if (event.equals("pusher:subscribe")) {
                // Any channel name is subscribed without checking an auth field, unlike Pusher,
                // which needs a signature for private- and presence- channels.
                channels.add(channel);
                send(StandInServer.o("event", "pusher_internal:subscription_succeeded", "channel", channel, "data", "{}").toString());
            }
        }

        void send(String text) { frame(1, text.getBytes(StandardCharsets.UTF_8)); }

        synchronized void frame(int op, byte[] p) {
            try {
                ByteArrayOutputStream f = new ByteArrayOutputStream();
                f.write(0x80 | op);
                if (p.length < 126) f.write(p.length);
                else if (p.length < 65536) { f.write(126); f.write(p.length >> 8); f.write(p.length & 0xff); }
                else { f.write(127); for (int i = 7; i >= 0; i--) f.write((int) ((long) p.length >> (8 * i)) & 0xff); }
                f.write(p);
                os.write(f.toByteArray());
                os.flush();
            } catch (IOException e) {
                conns.remove(this);
            }
        }
    }
}
