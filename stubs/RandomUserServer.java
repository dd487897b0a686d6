// Stand-in for the random-user web service (stubs/, see README): a small HTTP server on 127.0.0.1
// that answers GET /api/?results=N with N users made at random from name lists, each with a
// picture that it serves too. Run: java stubs/RandomUserServer.java PORT (0 picks a free port);
// it prints the port it listens on.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class RandomUserServer {
    static final String[] FIRST = { "Asha", "Ben", "Chloe", "Dev", "Elena", "Farid", "Grace", "Hugo", "Ines", "Jonas", "Kira", "Liam" };
    static final String[] LAST = { "Anand", "Brown", "Costa", "Dubois", "Evans", "Fischer", "Garcia", "Haddad", "Ito", "Jensen" };
    static final Random RANDOM = new Random();

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        final int port = server.getAddress().getPort();
        server.createContext("/api/", exchange -> {
            Matcher m = Pattern.compile("results=(\\d+)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
            int count = m.find() ? Integer.parseInt(m.group(1)) : 1;
            StringBuilder json = new StringBuilder("{\"results\":[");
            for (int i = 0; i < count; i++) {
                json.append(i > 0 ? "," : "")
                        .append("{\"name\":{\"first\":\"").append(FIRST[RANDOM.nextInt(FIRST.length)])
                        .append("\",\"last\":\"").append(LAST[RANDOM.nextInt(LAST.length)])
                        .append("\"},\"picture\":{\"large\":\"http://127.0.0.1:").append(port)
                        .append("/portraits/").append(RANDOM.nextInt(0xFFFFFF)).append(".png\"}}");
            }
            send(exchange, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        });
        // A portrait is a disc in the colour that its name gives, e.g. /portraits/255.png is blue.
        server.createContext("/portraits/", exchange -> {
            String name = exchange.getRequestURI().getPath().replaceAll("\\D", "");
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(name.isEmpty() ? 0 : Integer.parseInt(name) & 0xFFFFFF));
            g.fillOval(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, "image/png", png.toByteArray());
        });
        server.start();
        System.out.println(port);
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
