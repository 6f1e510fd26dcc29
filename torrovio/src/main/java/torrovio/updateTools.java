/*
 * Compares the versions on the update server with the local ones. It then either offers a new
 * program, unpacks a newer router base, or reports that nothing is new. The check and the program
 * download each run on a new thread and report back through the view's methods. The server address
 * and the base version come from view.props. baseVersion is written back through saveProperties
 * only after a new base is unpacked.
 */
package torrovio;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Обновление программы и базы роутеров с сервера обновлений:
 * version.txt на сервере - "версия программы$версия базы",
 * routers.zip - база роутеров, BNM.exe - программа.
 * Адрес сервера - настройка updateServer, версия базы - настройка baseVersion.
 */
public class updateTools {

    TorroVioView view;

    public updateTools(TorroVioView view) {
        this.view = view;
    }

    /**
     * @return "версия программы$версия базы"
     */
    public String getVersions() {
        // Example: program version 1.2 and base version 5 give 1.2$5, the format read from
        // version.txt.
        return softVersion() + "$" + view.props.getProperty("baseVersion");
    }

    private String softVersion() {
        return TorroVioApp.getApplication().getContext().getResourceMap().getString("Application.version");
    }

    /**
     * проверяю обновления: новая программа - показываю кнопку обновления,
     * иначе новая база - загружаю и распаковываю её в appPath\routers
     */
    public void update() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The server address is used as a prefix, so it must end with a slash.
                    String s = IOUtils.toString(new URL(view.props.getProperty("updateServer") + "version.txt"), "UTF-8").trim();
                    String soft = s.substring(0, s.indexOf("$"));
                    String base = s.substring(s.indexOf("$") + 1);
                    // Both parts are compared as numbers, so 1.3 beats 1.2. A newer program is
                    // only offered, and in that case the base is not checked.
                    if (Double.parseDouble(soft) > Double.parseDouble(softVersion())) {
                        view.showUpdateBtn();
                    } else if (Double.parseDouble(base) > Double.parseDouble(view.props.getProperty("baseVersion"))) {
                        unzip(new URL(view.props.getProperty("updateServer") + "routers.zip"), new File(view.appPath, "routers"));
                        // Stored only after unzip has finished, so a failed download keeps the old
                        // number and the next check tries again.
                        view.props.setProperty("baseVersion", base);
                        view.saveProperties();
                        view.showInfoMessage("Обновление", "База роутеров обновлена до версии " + base);
                    } else {
                        view.showInfoMessage("Обновление", "Обновлений нет");
                    }//else
                } catch (IOException ex) {
                    error(ex);
                } finally {
                    // Runs whatever the outcome, so the view always learns that the check has
                    // ended.
                    view.finishUpdate();
                }
            }
        }).start();
    }

    /**
     * загружаю новую программу BNM.exe в папку программы
     */
    public void updateMain() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    FileUtils.copyURLToFile(new URL(view.props.getProperty("updateServer") + "BNM.exe"), new File(view.appPath, "BNM.exe"));
                    view.showInfoMessage("Обновление", "Новая версия программы загружена");
                } catch (IOException ex) {
                    error(ex);
                }
            }
        }).start();
    }

    private static void unzip(URL url, File dir) throws IOException {
        ZipInputStream in = new ZipInputStream(url.openStream());
        try {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                File f = new File(dir, e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                } else {
                    // copyToFile leaves the stream open, which getNextEntry needs, and creates
                    // missing parent folders; entries overwrite existing files and other files
                    // stay.
                    FileUtils.copyToFile(in, f);
                }
            }
        } finally {
            in.close();
        }
    }

    private void error(Exception ex) {
        ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
        JXErrorPane.showDialog(null, info);
    }
}
