#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs that Maven copied to <build>/aars on the class path,
links the app's and the libraries' resources with Debian's aapt into the resource apk that
Robolectric loads, and writes the R classes.

Usage: link-resources.py BUILD_DIR   (run from the project root)
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        st = os.stat(p)
        h.update(('%s %d %d\n' % (p, st.st_size, int(st.st_mtime))).encode())
    return h.hexdigest()


def tree(folder):
    out = []
    for base, _, names in os.walk(folder):
        out += [os.path.join(base, n) for n in names]
    return sorted(out)


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def framework_attrs(build):
    cache = os.path.join(build, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], check=True,
                              stdout=subprocess.PIPE).stdout.decode('utf-8', 'replace')
        write(cache, '\n'.join(sorted(set(re.findall(r'android:attr/(\w+):', dump)))))
    return set(read(cache).split())


def unpack(build, aars):
    """Each AAR goes to <build>/aar/NAME; its classes.jar and libs/*.jar into <build>/classes."""
    classes = os.path.join(build, 'classes')
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(build, 'aar', name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('.class') or not (entry.startswith('META-INF/') or entry.endswith('/')):
                            z.extract(entry, classes)


def fix_values(text, attrs, macros):
    """Rewrites newer values XML into what aapt v1 with API 29 accepts."""
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body = m.group(0)

        def attr(a):
            tag = a.group(0)
            name = re.search(r'name="android:(\w+)"', tag)
            if not name:
                return tag
            if name.group(1) not in attrs:
                tag = tag.replace('android:', 'android_', 1)
                if 'format=' not in tag:
                    tag = tag.replace('<attr', '<attr format="reference|string|color|dimension|boolean|integer|float|fraction"', 1)
                return tag
            return re.sub(r'\s+format="[^"]*"', '', tag)
        body = re.sub(r'<attr\b[^>]*>', attr, body)
        return body
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)


def fix_res(src, dest, attrs):
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', read(path), re.S):
            macros[name] = value.strip()
    for path in tree(src):
        rel = os.path.relpath(path, src)
        folder = rel.split(os.sep)[0]
        level = re.search(r'-v(\d+)(-|$)', folder)
        if level and int(level.group(1)) >= 30:
            continue
        out = os.path.join(dest, rel)
        if not path.endswith('.xml'):
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(path, out)
            continue
        text = read(path)
        while '@macro/' in text:
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
        if folder.startswith('values'):
            text = fix_values(text, attrs, macros)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda m: m.group(0) if m.group(1) in attrs else '', text)
        write(out, text)


def main():
    build = os.path.abspath(sys.argv[1])
    aars = sorted(glob.glob(os.path.join(build, 'aars', '*.aar')))
    os.makedirs(build, exist_ok=True)

    aar_stamp = os.path.join(build, 'aar.stamp')
    aar_digest = digest(aars)
    if not os.path.exists(aar_stamp) or read(aar_stamp) != aar_digest \
            or not os.path.isdir(os.path.join(build, 'classes', 'androidx')):
        attrs = framework_attrs(build)
        unpack(build, aars)
        for aar in aars:
            name = os.path.basename(aar)[:-4]
            res = os.path.join(build, 'aar', name, 'res')
            if os.path.isdir(res) and tree(res):
                fix_res(res, os.path.join(build, 'aar-res', name), attrs)
        write(aar_stamp, aar_digest)

    inputs = ['src/main/AndroidManifest.xml', __file__] + tree('src/main/res') + tree('src/main/assets')
    stamp = os.path.join(build, 'link.stamp')
    r_dir = os.path.join(build, 'generated-sources', 'r')
    apk = os.path.join(build, 'resources.ap_')
    link_digest = aar_digest + digest(inputs)
    if os.path.exists(stamp) and read(stamp) == link_digest and os.path.exists(apk):
        return

    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res']
    packages = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        res = os.path.join(build, 'aar-res', name)
        if os.path.isdir(res):
            cmd += ['-S', res]
        r_txt = os.path.join(build, 'aar', name, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            manifest = read(os.path.join(build, 'aar', name, 'AndroidManifest.xml'))
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    # The app's assets over the libraries' (libphonenumber's metadata lives in its AAR's assets).
    assets = os.path.join(build, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    for source in [os.path.join(build, 'aar', os.path.basename(a)[:-4], 'assets') for a in aars] + ['src/main/assets']:
        if os.path.isdir(source):
            shutil.copytree(source, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT)
    if result.returncode != 0:
        sys.stderr.write(result.stdout.decode('utf-8', 'replace'))
        sys.exit('aapt failed')
    write(stamp, link_digest)


if __name__ == '__main__':
    main()
