// Stand-in for the Seoul (openapi.seoul.go.kr) and Gyeonggi (openapi.gg.go.kr) open-data servers, which
// can't be reached from here. One small HTTP server answers both APIs' XML requests as an HTTP proxy does
// (the helpers keep their real URLs; http.proxyHost / http.proxyPort point them here), from one data file
// per service in its data folder: <SERVICE>.xml, the API's own <row> elements inside a <rows> element whose
// filter attribute names the tag that the request's trailing argument selects on.
//   Seoul:     /KEY/xml/SERVICE/START/END[/ARG]  rows START..END (1-based, inclusive)
//   Gyeonggi:  /SERVICE?KEY=..&Type=xml&pIndex=..&pSize=..  page pIndex (1-based) of pSize rows
// Settings (system properties): opendata.port (0, the default, takes a free port) and opendata.dir
// (stubs/opendata, the default, holds the sample data).
package opendata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpenDataServer {
    static final String NO_DATA = "<RESULT><CODE>INFO-200</CODE><MESSAGE>해당하는 데이터가 없습니다.</MESSAGE></RESULT>";
    static final String NO_SERVICE = "<RESULT><CODE>ERROR-310</CODE><MESSAGE>해당하는 서비스를 찾을 수 없습니다.</MESSAGE></RESULT>";
    private static final Pattern ROW = Pattern.compile("<row>.*?</row>", Pattern.DOTALL);
    private static final Pattern FILTER = Pattern.compile("<rows\\s+filter=\"([^\"]*)\"");

    private final HttpServer server;
    private final File dataDir;

    public OpenDataServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    /** Starts serving and returns the port. */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts a stand-in from the settings and points the JVM's http proxy at it. */
    public static OpenDataServer startAsProxy() throws IOException {
        OpenDataServer openDataServer = new OpenDataServer(Integer.getInteger("opendata.port", 0),
                new File(System.getProperty("opendata.dir", "stubs/opendata")));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(openDataServer.start()));
        return openDataServer;
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String[] path = uri.getPath().split("/");
        String body;
        if (path.length >= 6 && "xml".equals(path[2])) {
            body = page(path[3], path.length > 6 ? path[6] : null, Integer.parseInt(path[4]), Integer.parseInt(path[5]), false);
        } else {
            int index = Integer.parseInt(queryValue(uri, "pIndex", "1"));
            int size = Integer.parseInt(queryValue(uri, "pSize", "100"));
            body = page(path.length > 1 ? path[1] : "", null, (index - 1) * size + 1, index * size, true);
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String queryValue(URI uri, String name, String defaultValue) {
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return defaultValue;
    }

    /** Rows start..end of the service's rows that match arg, in the API's answer form, or its "no data" answer. */
    String page(String service, String arg, int start, int end, boolean gyeonggi) throws IOException {
        File file = new File(dataDir, service + ".xml");
        if (service.isEmpty() || !file.isFile()) {
            return NO_SERVICE;
        }
        String data = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Matcher filter = FILTER.matcher(data);
        Pattern argTag = filter.find() && arg != null
                ? Pattern.compile("<" + filter.group(1) + ">\\s*" + Pattern.quote(arg) + "\\s*</" + filter.group(1) + ">") : null;

        List<String> rows = new ArrayList<>();
        Matcher row = ROW.matcher(data);
        while (row.find()) {
            if (argTag == null || argTag.matcher(row.group()).find()) {
                rows.add(row.group());
            }
        }
        if (start < 1 || start > end || start > rows.size()) {
            return NO_DATA;
        }

        String result = "<list_total_count>" + rows.size() + "</list_total_count>"
                + "<RESULT><CODE>INFO-000</CODE><MESSAGE>정상 처리되었습니다</MESSAGE></RESULT>";
        StringBuilder xml = new StringBuilder("<" + service + ">");
        xml.append(gyeonggi ? "<head>" + result + "<api_version>1.0</api_version></head>" : result);
        for (String each : rows.subList(start - 1, Math.min(end, rows.size()))) {
            xml.append(each);
        }
        return xml.append("</").append(service).append(">").toString();
    }
}
