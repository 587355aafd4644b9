// Stand-in for cn.bocweb.db_districts.DistrictDB: init() reads the provinces, their cities and
// the cities' districts from districts.txt (a class-path resource beside this class) into the
// three nested lists a linked three-column picker takes.
package cn.bocweb.db_districts;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DistrictDB {

    private final List<District> provinces = new ArrayList<>();
    private final List<List<District>> cities = new ArrayList<>();
    private final List<List<List<District>>> districts = new ArrayList<>();

    public DistrictDB(Context context) {
    }

    /**
     * Each line of the file is "code name", indented by two spaces per level: a province, then
     * its cities, each followed by its districts (a city may have none).
     */
    public void init() {
        provinces.clear();
        cities.clear();
        districts.clear();
        InputStream in = DistrictDB.class.getResourceAsStream("districts.txt");
        if (in == null) {
            throw new IllegalStateException("districts.txt is missing from the class path");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String entry = line.trim();
                if (entry.isEmpty()) {
                    continue;
                }
                int space = entry.indexOf(' ');
                District district = new District(entry.substring(0, space), entry.substring(space + 1).trim());
                int level = (line.length() - line.replaceAll("^ +", "").length()) / 2;
                if (level == 0) {
                    provinces.add(district);
                    cities.add(new ArrayList<District>());
                    districts.add(new ArrayList<List<District>>());
                } else if (level == 1) {
                    cities.get(cities.size() - 1).add(district);
                    districts.get(districts.size() - 1).add(new ArrayList<District>());
                } else {
                    List<List<District>> ofProvince = districts.get(districts.size() - 1);
                    ofProvince.get(ofProvince.size() - 1).add(district);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read districts.txt", e);
        }
    }

    public List<District> getOptions1Items() {
        return provinces;
    }

    public List<List<District>> getOptions2Items() {
        return cities;
    }

    public List<List<List<District>>> getOptions3Items() {
        return districts;
    }
}
