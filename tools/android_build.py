#!/usr/bin/env python3
"""Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources).

Inputs  (target/ = --out):
  target/aar/main/*.aar, target/aar/test/*.aar   copied there by maven-dependency-plugin
  src/main/AndroidManifest.xml, src/main/res, src/main/assets
  --framework: android.jar-like APK for aapt -I (Debian's framework-res.apk, API 29)
  --max-res-api: AAR res folders qualified -vNN with NN above it are dropped (0 = keep all)
Outputs:
  target/classes/, target/test-classes/      classes.jar (+ libs/*.jar) of every AAR, unpacked
  target/generated-sources/r/                R.java of the app (all symbols) + one R.java per AAR package
  target/android/resources.ap_               compiled resources + manifest + merged assets
  target/android/AndroidManifest.xml         manifest given to aapt and to Robolectric
  target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile  # stdlib only
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'


def log(*a):
    print('[android_build]', *a, flush=True)


# ---------------------------------------------------------------- AAR classes
def unpack_aars(aar_dir, work, classes_out):
    """Unzip each AAR; put classes.jar and libs/*.jar contents in classes_out. -> list of unpacked dirs"""
    dirs = []
    if not os.path.isdir(aar_dir):
        return dirs
    os.makedirs(classes_out, exist_ok=True)
    seen_meta = set()
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith('.aar'):
            continue
        d = os.path.join(work, f[:-4])
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
            z.extractall(d)
        dirs.append(d)
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    n = e.filename
                    if e.is_dir() or n == 'META-INF/MANIFEST.MF' or n.endswith('module-info.class') \
                            or n.startswith('META-INF/versions/'):
                        continue
                    if n.startswith('META-INF/') and n.endswith('.kotlin_module'):
                        # Kotlin finds top-level functions through these: never let one overwrite another
                        if n in seen_meta:
                            n = f'META-INF/{f[:-4]}__{os.path.basename(n)}'
                        seen_meta.add(n)
                    dst = os.path.join(classes_out, n)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    with z.open(e) as src, open(dst, 'wb') as out:
                        shutil.copyfileobj(src, out)
    return dirs


# ---------------------------------------------------------------- res fixes for aapt v1
def fix_res(resdir):
    """Rewrite what aapt2-era resources use and aapt (v1) rejects."""
    files = [os.path.join(r, f) for r, _, fs in os.walk(resdir) for f in fs if f.endswith('.xml')]
    texts = {p: open(p, encoding='utf-8').read() for p in files}
    macros = {}
    for p, t in texts.items():
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()

    def expand(v, depth=0):
        return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1)
                      if m.group(1) in macros and depth < 10 else m.group(0), v)

    ids, have_ids = set(), set()
    for p, t in texts.items():
        o = t
        isval = os.path.basename(os.path.dirname(p)).startswith('values')
        if macros:  # <macro> (aapt2 only): inline it
            t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
            t = expand(t)
        if isval:
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            # format= on an android: attr inside declare-styleable = "already defined" in aapt v1
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
            # <dimen>30%</dimen>: aapt v1 wants the fraction format spelled out
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            have_ids.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', t))
            have_ids.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', t))
        else:
            ids.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', t))
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)
    # aapt v1 resolves @id/x only once some file created it: declare every @+id up front
    new = sorted(ids - have_ids)
    if new:
        os.makedirs(os.path.join(resdir, 'values'), exist_ok=True)
        with open(os.path.join(resdir, 'values', 'zz_aapt1_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines(f'  <item type="id" name="{i}"/>\n' for i in new)
            f.write('</resources>\n')


# ---------------------------------------------------------------- res folders newer than the -I framework
VALUE_TAGS = r'color|dimen|string|bool|integer|style|array|string-array|integer-array|plurals|fraction|drawable|attr'
STUB = {'color': '<color name="{n}">#00000000</color>', 'dimen': '<dimen name="{n}">0dp</dimen>',
        'string': '<string name="{n}"></string>', 'bool': '<bool name="{n}">false</bool>',
        'integer': '<integer name="{n}">0</integer>', 'drawable': '<drawable name="{n}">#00000000</drawable>',
        'style': '<style name="{n}" parent="@android:style/Theme"/>'}


def drop_new_api_dirs(resdir, max_api):
    """Delete res/<type>[-...]-vNN/ with NN > max_api: their attributes, enum values and colours
    (android:lStar, @android:color/system_*, ...) are not in the framework aapt links against. A name
    defined only there gets a stub in values/, so every name of the AAR's R.txt still gets an id.
    -> (dropped folder names, stubbed 'type/name's)"""
    def api(d):
        m = re.search(r'-v(\d+)$', d)
        return int(m.group(1)) if m else 0

    def names(dirs):
        out = set()
        for d in dirs:
            t = d.split('-')[0]
            for f in os.listdir(os.path.join(resdir, d)):
                if t != 'values':
                    out.add((t, os.path.splitext(f)[0]))
                    continue
                x = open(os.path.join(resdir, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<(%s)\s[^>]*?name="([^"]+)"' % VALUE_TAGS, x):
                    out.add((m.group(1).replace('string-array', 'array').replace('integer-array', 'array'),
                             m.group(2)))
                out.update((m.group(2), m.group(1)) for m in re.finditer(
                    r'<item\s[^>]*?name="([^"]+)"[^>]*?type="([^"]+)"', x))
        return out
    dirs = sorted(os.listdir(resdir))
    drop = [d for d in dirs if api(d) > max_api]
    if not drop:
        return [], []
    lost = sorted(names(drop) - names([d for d in dirs if d not in drop]))
    for d in drop:
        shutil.rmtree(os.path.join(resdir, d))
    stubs = [STUB[t].format(n=n) for t, n in lost if t in STUB]
    unstubbed = [f'{t}/{n}' for t, n in lost if t not in STUB]
    if unstubbed:
        log(f'WARNING {resdir}: no stub for {unstubbed}')
    if stubs:
        os.makedirs(os.path.join(resdir, 'values'), exist_ok=True)
        with open(os.path.join(resdir, 'values', 'zz_dropped_newer_api.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines(f'  {x}\n' for x in stubs)
            f.write('</resources>\n')
    return drop, [f'{t}/{n}' for t, n in lost]


# ---------------------------------------------------------------- navigation graphs
def navigation_to_xml(resdir):
    """aapt v1 has no 'navigation' resource type: move res/navigation*/ to res/xml*/ and point
    @navigation/ references at @xml/. Returns the moved names (R.navigation gets them back)."""
    names = set()
    for d in sorted(os.listdir(resdir)):
        if d == 'navigation' or d.startswith('navigation-'):
            dst = os.path.join(resdir, 'xml' + d[len('navigation'):])
            os.makedirs(dst, exist_ok=True)
            for f in os.listdir(os.path.join(resdir, d)):
                names.add(os.path.splitext(f)[0])
                shutil.move(os.path.join(resdir, d, f), os.path.join(dst, f))
            os.rmdir(os.path.join(resdir, d))
    for r, _, fs in os.walk(resdir):
        for f in fs:
            if f.endswith('.xml'):
                p = os.path.join(r, f)
                t = open(p, encoding='utf-8').read()
                if '@navigation/' in t:
                    open(p, 'w', encoding='utf-8').write(t.replace('@navigation/', '@xml/'))
    return names


# ---------------------------------------------------------------- data binding layouts
def strip_databinding_layouts(resdir):
    """<layout><data/>VIEW</layout> -> VIEW with the tags generated *BindingImpl code expects:
    root android:tag="layout/NAME_0"; each other view with @{...} gets android:tag="binding_N" (N=1.. in
    document order); @{...}/@={...} attributes are removed. Returns {layout name: [tags]}."""
    out = {}
    for d in sorted(os.listdir(resdir)):
        if not d.startswith('layout'):
            continue
        for f in sorted(os.listdir(os.path.join(resdir, d))):
            p = os.path.join(resdir, d, f)
            if not f.endswith('.xml'):
                continue
            raw = open(p, encoding='utf-8').read()
            if not re.search(r'<layout[\s>]', raw):
                continue
            nss = {}
            for ev, (prefix, uri) in ET.iterparse(p, events=['start-ns']):
                nss[prefix] = uri
            for prefix, uri in nss.items():
                ET.register_namespace(prefix, uri)
            root = ET.parse(p).getroot()
            views = [c for c in root if c.tag != 'data']
            name = f[:-4]
            tags = []
            for i, v in enumerate(views):
                v.set(f'{{{ANDROID}}}tag', f'{d}/{name}_{i}')
            n = len(views) if views and views[0].tag == 'merge' else 1
            for v in views:
                for e in v.iter():
                    bound = [k for k, val in e.attrib.items() if val.strip().startswith(('@{', '@={'))]
                    for k in bound:
                        del e.attrib[k]
                    if bound and e is not v:
                        e.set(f'{{{ANDROID}}}tag', f'binding_{n}')
                        tags.append(f'binding_{n}')
                        n += 1
            out[name] = tags
            xml = ET.tostring(views[0], encoding='unicode')
            open(p, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)
    return out


# ---------------------------------------------------------------- manifest
def prepare_manifest(src, dst, min_sdk, target_sdk):
    t = open(src, encoding='utf-8').read()
    if '<uses-sdk' not in t:
        t = re.sub(r'(<manifest\b[^>]*>)', r'\1\n    <uses-sdk android:minSdkVersion="%s" android:targetSdkVersion="%s"/>'
                   % (min_sdk, target_sdk), t, count=1)
    open(dst, 'w', encoding='utf-8').write(t)
    return re.search(r'\bpackage="([^"]+)"', t).group(1)


def aar_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    g = re.search(r'\bpackage="([^"]+)"', open(m, encoding='utf-8').read())
    return g.group(1) if g else None


# ---------------------------------------------------------------- R classes
def read_rtxt(path):
    """R.txt lines 'int[] styleable Foo { 0x1, 0x2 }' / 'int attr bar 0x7f01' -> {(cls, name): (jtype, value)}"""
    syms = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3])
    return syms


def write_r(gen, pkg, syms):
    by_cls = {}
    for (cls, name), (jt, val) in syms.items():
        by_cls.setdefault(cls, []).append((name, jt, val))
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'/* Generated by tools/android_build.py from the app R.txt. */\npackage {pkg};\n\n'
                'public final class R {\n  private R() {}\n')
        for cls in sorted(by_cls):
            f.write(f'  public static final class {cls} {{\n    private {cls}() {{}}\n')
            for name, jt, val in sorted(by_cls[cls]):
                f.write(f'    public static {jt} {name} = {val};\n')
            f.write('  }\n')
        f.write('}\n')


# ---------------------------------------------------------------- main
def filter_sources(base, out):
    """target/app-src: src/main/java less the files listed in tools/sources-out.txt (files still out of the build)"""
    listed = os.path.join(base, 'tools', 'sources-out.txt')
    out_list = {l.split('#')[0].strip() for l in open(listed)} - {''} if os.path.exists(listed) else set()
    src, dst = os.path.join(base, 'src', 'main', 'java'), os.path.join(out, 'app-src')
    shutil.rmtree(dst, ignore_errors=True)
    n = 0
    for r, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(r, f), src)
            if rel in out_list or not f.endswith(('.kt', '.java')):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(r, f), os.path.join(dst, rel))
            n += 1
    log(f'sources: {n} in the build, {len(out_list)} still out (tools/sources-out.txt)')


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--basedir', default='.')
    ap.add_argument('--out', default='target')
    ap.add_argument('--framework', required=True)
    ap.add_argument('--aapt', default='aapt')
    ap.add_argument('--min-sdk', default='23')
    ap.add_argument('--target-sdk', default='35')
    ap.add_argument('--max-res-api', type=int, default=0)
    a = ap.parse_args()
    base, out = os.path.abspath(a.basedir), os.path.abspath(a.out)
    filter_sources(base, out)
    work = os.path.join(out, 'android')
    gen = os.path.join(out, 'generated-sources', 'r')
    # up to date? (same AARs, same app res/manifest/assets, same tool, same args)
    h = hashlib.sha256(repr(sorted(vars(a).items())).encode())
    for root in (os.path.join(out, 'aar'), os.path.join(base, 'src/main/res'), os.path.join(base, 'src/main/assets'),
                 os.path.join(base, 'src/main/AndroidManifest.xml'), os.path.abspath(__file__)):
        for r, _, fs in ([(os.path.dirname(root), [], [os.path.basename(root)])] if os.path.isfile(root)
                         else sorted(os.walk(root))):
            for f in sorted(fs):
                st = os.stat(os.path.join(r, f))
                h.update(f'{os.path.join(r, f)}:{st.st_size}:{st.st_mtime_ns}'.encode())
    stamp = os.path.join(out, 'android-build.stamp')
    cfg_file = os.path.join(out, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    if os.path.exists(stamp) and open(stamp).read() == h.hexdigest() and os.path.exists(cfg_file) \
            and os.path.isdir(os.path.join(out, 'classes', 'androidx')):
        log('up to date')
        return
    for p in (work, gen):
        shutil.rmtree(p, ignore_errors=True)
        os.makedirs(p)
    main_dirs = unpack_aars(os.path.join(out, 'aar', 'main'), os.path.join(work, 'aar'),
                            os.path.join(out, 'classes'))
    test_dirs = unpack_aars(os.path.join(out, 'aar', 'test'), os.path.join(work, 'aar-test'),
                            os.path.join(out, 'test-classes'))
    log(f'{len(main_dirs)} main + {len(test_dirs)} test AARs unpacked, classes in target/classes')

    app_res = os.path.join(work, 'res-app')
    if os.path.isdir(os.path.join(base, 'src/main/res')):
        shutil.copytree(os.path.join(base, 'src/main/res'), app_res)
    else:
        os.makedirs(app_res)
    strip_databinding_layouts(app_res)
    nav_names = navigation_to_xml(app_res)
    fix_res(app_res)
    manifest = os.path.join(work, 'AndroidManifest.xml')
    app_pkg = prepare_manifest(os.path.join(base, 'src/main/AndroidManifest.xml'), manifest,
                               a.min_sdk, a.target_sdk)

    res_args, libs = ['-S', app_res], {}
    assets = os.path.join(work, 'assets')
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        shutil.copytree(os.path.join(base, 'src/main/assets'), assets)
    for d in main_dirs + test_dirs:
        r = os.path.join(d, 'res')
        if os.path.isdir(r) and os.listdir(r) and a.max_res_api:
            dropped, lost = drop_new_api_dirs(r, a.max_res_api)
            if dropped:
                log(f'{os.path.basename(d)}: dropped res/{{{",".join(dropped)}}}'
                    + (f', stubbed {len(lost)} names only defined there' if lost else ''))
        if os.path.isdir(r) and os.listdir(r):
            nav_names |= navigation_to_xml(r)
            fix_res(r)
            res_args += ['-S', r]
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
        pkg = aar_package(d)
        if pkg and pkg != app_pkg and os.path.exists(os.path.join(d, 'R.txt')):
            libs.setdefault(pkg, set()).update(read_rtxt(os.path.join(d, 'R.txt')).keys())
    apk = os.path.join(work, 'resources.ap_')
    cmd = [a.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, *res_args, '-I', a.framework, '-J', gen, '--output-text-symbols', work, '-F', apk]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    log(f'aapt: {len(res_args) // 2} res dirs, app package {app_pkg}, -I {a.framework}')
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout)
        sys.exit(f'aapt failed ({r.returncode})')
    allsyms = read_rtxt(os.path.join(work, 'R.txt'))
    for n in nav_names:  # R.navigation.x = the id of the graph now compiled as xml/x
        if ('xml', n) in allsyms:
            allsyms[('navigation', n)] = allsyms[('xml', n)]
    if nav_names:
        app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
        t = open(app_r).read().rstrip()
        assert t.endswith('}')
        body = ''.join(f'        public static final int {n}={allsyms[("navigation", n)][1]};\n'
                       for n in sorted(nav_names) if ('navigation', n) in allsyms)
        open(app_r, 'w').write(t[:-1] + '    public static final class navigation {\n' + body + '    }\n}\n')
    missing = {}
    for pkg, keys in sorted(libs.items()):
        write_r(gen, pkg, {k: allsyms[k] for k in keys if k in allsyms})
        for c, n in keys:
            if (c, n) not in allsyms:  # a name an older version of a dependency had (version skew)
                missing.setdefault(f'{c}.{n}', []).append(pkg)
    with open(os.path.join(work, 'R-names-without-id.txt'), 'w') as f:
        f.writelines(f'{k} {" ".join(sorted(v))}\n' for k, v in sorted(missing.items()))
    log(f'R.java: app + {len(libs)} library packages ({len(missing)} library R.txt names without id: '
        f'target/android/R-names-without-id.txt); resource apk {os.path.getsize(apk) // 1024} KiB')

    cfg = os.path.join(out, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={app_pkg}\n')
    open(stamp, 'w').write(h.hexdigest())


if __name__ == '__main__':
    main()
