/*
 * Runs the REST routes and the Socket.IO chat on one netty-socketio server: start builds the
 * Configuration, lets chat adjust it, and swaps in a pipeline initializer that puts the Rest
 * handler just before netty-socketio's packet handler. It then attaches chat and blocks until the
 * port is bound. Rest turns each HTTP request outside /socket.io into a Req and passes it to
 * Api.handle. The Req holds the path without a trailing slash, the query, and either the form
 * fields and non-empty uploads or the raw body. Rest writes back the Res, turns any exception into
 * a 500 JSON error and sends no body for HEAD. Socket.IO packets pass on unchanged, and a client
 * whose batch held a CONNECT ("40") is reported to chat.ready only after that packet has been
 * forwarded. Api and ChatHub share one Db and refer to each other, and the test hooks lock on that
 * Db while reading it.
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.messages.PacketsMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.*;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Stand-in for the servers the app talks to and that cannot be had here, as ONE small server on
 * 127.0.0.1 and ONE port:
 * - the app's REST API (api/*.java: /v2/...), with session cookies;
 * - the map library's bootstrap server (app/network/api/ApiService: GET api, POST api/deviceRegister)
 *   and map-file server (app/network/api/MapApi: /subprojects/findmaps and the files it links);
 * - file downloads: images, icons, floor GeoJSON, graphs and indoor-positioning files under "/v2" + path;
 * - the chat server (Socket.IO v5 / Engine.IO v4, path /socket.io/, via netty-socketio).
 * Data lives in memory (Db), seeded with a small campus; user@example.com / password is the
 * known account. Start: Server.start(port) (0 = any free port) or main with -Dserver.port=8765.
 */
public final class Server {
    static final boolean LOG = Boolean.getBoolean("server.log");

    final Db db = new Db();
    final Api api = new Api(db);
    final ChatHub chat = new ChatHub(db);
    private SocketIOServer io;
    private Channel channel;
    private int port;

    private Server() { api.chat = chat; chat.api = api; }

    /** Starts the server on 127.0.0.1:port (0 = any free port): HTTP and Socket.IO on the same port. */
    public static Server start(int port) {
        if (System.getProperty("slf4j.internal.verbosity") == null) System.setProperty("slf4j.internal.verbosity", "ERROR"); // no "no provider" notice
        Server s = new Server();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.setMaxHttpContentLength(64 << 20);
        c.setMaxFramePayloadLength(1 << 20);
        c.setBossThreads(1);
        c.setWorkerThreads(4);
        c.getSocketConfig().setReuseAddress(true);
        s.chat.configure(c);
        s.io = new SocketIOServer(c);
        releaseDefaultInitializer(s.io);
        Rest rest = new Rest(s);
        s.io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline p) {
                super.addSocketioHandlers(p);
                // REST and files sit right after the HTTP codec; /socket.io/ requests pass on to netty-socketio.
                p.addBefore(PACKET_HANDLER, "rest", rest);
            }
        });
        s.chat.attach(s.io);
        ChannelFuture f = (ChannelFuture) s.io.startAsync();
        f.syncUninterruptibly();
        s.channel = f.channel();
        s.port = ((InetSocketAddress) s.channel.localAddress()).getPort();
        return s;
    }

    /** SocketIOServer builds a default pipeline initializer (with a timer) that setPipelineFactory replaces unused: stop its timer. */
    private static void releaseDefaultInitializer(SocketIOServer io) {
        try {
            java.lang.reflect.Field f = SocketIOServer.class.getDeclaredField("pipelineFactory");
            f.setAccessible(true);
            java.lang.reflect.Field t = SocketIOChannelInitializer.class.getDeclaredField("scheduler");
            t.setAccessible(true);
            ((com.corundumstudio.socketio.scheduler.CancelableScheduler) t.get(f.get(io))).shutdown();
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // only a leak warning is at stake
        }
    }

    public int port() { return port; }

    /** Closes the port at once; the event-loop threads wind down in the background. */
    public void stop() {
        if (channel != null) channel.close().syncUninterruptibly();
        SocketIOServer x = io;
        io = null;
        if (x != null) { Thread t = new Thread(x::stop, "server-stop"); t.setDaemon(true); t.start(); }
    }

    /** The code /v2/user/verification last issued for this e-mail (what the mail would carry), or null. */
    public String verificationCode(String email) {
        synchronized (db) { String[] c = db.codes.get(email.toLowerCase()); return c == null ? null : c[0]; }
    }

    /** The mails "sent" to this address: verification codes, new passwords, invitations. */
    public List<String> outbox(String email) {
        synchronized (db) { return new ArrayList<>(db.outbox.getOrDefault(email.toLowerCase(), Collections.emptyList())); }
    }

    public static void main(String[] args) throws InterruptedException {
        Server s = start(Integer.getInteger("server.port", 8765));
        System.out.println("Stand-in server on http://127.0.0.1:" + s.port() + " (REST, files and Socket.IO); account user@example.com / password");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP
    static final class Part { String name, filename, type; byte[] bytes; }

    static final class Res {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final List<String> cookies = new ArrayList<>();
    }

    static final class Req {
        String method, path, host;
        Map<String, List<String>> query;
        HttpHeaders headers;
        byte[] body = new byte[0];
        final Map<String, String> form = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final Map<String, String> params = new HashMap<>();
        Db.Session session;
        Db.User user;
        private JsonObject json;

        boolean is(String m) { return method.equals(m); }
        /**
         * A missing or empty query value, or the literal text "null", counts as absent, and only
         * the first value is used.
         */
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() || v.get(0).equals("null") ? null : v.get(0); }
        String param(String k) { return params.get(k); }
        int intParam(String k) { return (int) Double.parseDouble(params.get(k)); }

        /** Matches "METHOD /a/{x}/b" and captures the {..} segments. */
        boolean at(String m, String pattern) {
            // A GET pattern also matches HEAD, and params is replaced only when the whole path
            // matches.
            if (!method.equals(m) && !(m.equals("GET") && method.equals("HEAD"))) return false;
            String[] ps = pattern.split("/"), xs = path.split("/");
            if (ps.length != xs.length) return false;
            Map<String, String> got = new HashMap<>();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].startsWith("{")) got.put(ps[i].substring(1, ps[i].length() - 1), xs[i]);
                else if (!ps[i].equals(xs[i])) return false;
            }
            params.clear(); params.putAll(got);
            return true;
        }

        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }
    }

    @ChannelHandler.Sharable
    static final class Rest extends ChannelInboundHandlerAdapter {
        final Server server;
        Rest(Server server) { this.server = server; }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof PacketsMessage) { // Socket.IO traffic: note a client's CONNECT ("40") once it is answered
                PacketsMessage pm = (PacketsMessage) msg;
                String text = pm.getContent().toString(pm.getContent().readerIndex(), pm.getContent().readableBytes(), StandardCharsets.UTF_8);
                boolean connect = false;
                for (String packet : text.split("\u001e")) connect |= packet.startsWith("40");
                UUID session = pm.getClient().getSessionId();
                ctx.fireChannelRead(msg);
                if (connect) server.chat.ready(session);
                return;
            }
            if (!(msg instanceof FullHttpRequest)) { ctx.fireChannelRead(msg); return; }
            FullHttpRequest req = (FullHttpRequest) msg;
            QueryStringDecoder qd = new QueryStringDecoder(req.uri());
            if (qd.path().startsWith("/socket.io")) { ctx.fireChannelRead(msg); return; }
            Res res;
            try {
                res = server.api.handle(read(req, qd));
            } catch (Exception e) {
                res = Api.json(500, Db.o("status", "ERROR", "desc", String.valueOf(e)));
                if (LOG) e.printStackTrace();
            } finally {
                req.release();
            }
            if (LOG) System.out.println("[server] " + req.method() + " " + req.uri() + " -> " + res.status);
            boolean head = req.method().equals(HttpMethod.HEAD);
            FullHttpResponse out = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(res.status),
                    head ? Unpooled.EMPTY_BUFFER : Unpooled.wrappedBuffer(res.body));
            out.headers().set(HttpHeaderNames.CONTENT_TYPE, res.type);
            out.headers().set(HttpHeaderNames.CONTENT_LENGTH, res.body.length);
            for (String c : res.cookies) out.headers().add(HttpHeaderNames.SET_COOKIE, c);
            boolean keepAlive = HttpUtil.isKeepAlive(req);
            if (keepAlive) out.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
            ChannelFuture f = ctx.writeAndFlush(out);
            if (!keepAlive) f.addListener(ChannelFutureListener.CLOSE);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) { ctx.close(); }

        private static Req read(FullHttpRequest req, QueryStringDecoder qd) throws Exception {
            Req r = new Req();
            r.method = req.method().name();
            String path = qd.path();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            r.path = path;
            r.query = qd.parameters();
            r.headers = req.headers();
            r.host = req.headers().get(HttpHeaderNames.HOST);
            String type = req.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
            if (type.startsWith("multipart/") || type.startsWith("application/x-www-form-urlencoded")) {
                HttpPostRequestDecoder d = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), req, StandardCharsets.UTF_8);
                try {
                    for (InterfaceHttpData data : d.getBodyHttpDatas()) {
                        if (data instanceof FileUpload) {
                            FileUpload u = (FileUpload) data;
                            Part p = new Part(); p.name = u.getName(); p.filename = u.getFilename(); p.type = u.getContentType(); p.bytes = u.get();
                            if (p.bytes.length > 0) r.files.add(p);
                        } else if (data instanceof Attribute) {
                            r.form.put(data.getName(), ((Attribute) data).getValue());
                        }
                    }
                } finally {
                    d.destroy();
                }
            } else {
                r.body = ByteBufUtil.getBytes(req.content());
            }
            return r;
        }
    }

}
