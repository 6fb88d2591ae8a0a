/*
 * Stand-in for the game's scores server (not the real one): serves /index.php on 127.0.0.1 with the
 * JDK's HTTP server and keeps the scores in memory.
 *   interface=post&id=..&name=..&score=..&hash=..&mail=..  stores the entry when hash is the
 *       score's digits each shifted up by 48, and answers its new id; a wrong hash gets 403.
 *   interface=get&id=..  answers that game's ten fastest entries, fastest first, as id&name&ms
 *       rows joined by '?'.
 * Start: java stubs/ScoreServer.java <port>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ScoreServer {
	record Entry(int id,String game,String name,int ms,String mail) {}
	
	static final List<Entry> entries=new ArrayList<>();
	
	public static void main(String[] args) throws IOException {
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",Integer.parseInt(args[0])),0);
		server.createContext("/index.php",ScoreServer::handle);
		server.start();
		System.out.println("scores stand-in listening on 127.0.0.1:"+args[0]);
	}
	
	static Map<String,String> query(String raw) {
		Map<String,String> params=new HashMap<>();
		for(String pair : (raw==null ? "" : raw).split("&")) {
			int eq=pair.indexOf('=');
			if(eq>0) {
				params.put(pair.substring(0,eq),URLDecoder.decode(pair.substring(eq+1),StandardCharsets.UTF_8));
			}
		}
		return params;
	}
	
	static String hash(String score) {
		StringBuilder hash=new StringBuilder();
		for(char digit : score.toCharArray()) {
			hash.append((char)(digit+48));
		}
		return hash.toString();
	}
	
	static void handle(HttpExchange exchange) throws IOException {
		Map<String,String> params=query(exchange.getRequestURI().getRawQuery());
		String game=params.getOrDefault("id","");
		int status=200;
		String answer;
		synchronized(entries) {
			if("post".equals(params.get("interface"))) {
				String score=params.getOrDefault("score","");
				if(!score.matches("\\d+") || !hash(score).equals(params.get("hash"))) {
					status=403;
					answer="wrong hash";
				}else{
					Entry entry=new Entry(entries.size()+1,game,params.getOrDefault("name",""),Integer.parseInt(score),params.getOrDefault("mail",""));
					entries.add(entry);
					answer=String.valueOf(entry.id());
				}
			}else if("get".equals(params.get("interface"))) {
				answer=entries.stream().filter(e -> e.game().equals(game)).sorted(Comparator.comparingInt(Entry::ms)).limit(10)
						.map(e -> e.id()+"&"+e.name()+"&"+e.ms()).collect(Collectors.joining("?"));
			}else{
				status=400;
				answer="unknown interface";
			}
		}
		byte[] body=answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status,body.length);
		try(OutputStream out=exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
